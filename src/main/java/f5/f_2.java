/*
 * Holds the default request options (b) and the loader options (c); a() copies each of their
 * fields onto coil's ImageLoader.Builder and builds the loader. Set b and c before calling a(),
 * since they are read only then.
 */
package f5;

import android.content.Context;

import coil.ImageLoader;
import coil.decode.ExifOrientationPolicy;
import coil.request.CachePolicy;
import coil.size.Precision;

/**
 * coil's ImageLoader.Builder: b the default request options, c the loader's options; a() builds
 * the real loader with them.
 */
public final class f_2 {
    public final Context context;
    public p5.b_2 b = new p5.b_2();
    public t5.i_2 c = new t5.i_2();

    public f_2(Context context) {
        // Keeps the application context, so the loader does not hold on to the caller's activity.
        this.context = context.getApplicationContext();
    }

    public ImageLoader a() {
        p5.b_2 options = b;
        // Precision, the three cache policies and the EXIF policy are stored one-based. A value of
        // 1 picks each enum's first constant, and 0 throws ArrayIndexOutOfBoundsException.
        ImageLoader.Builder builder = new ImageLoader.Builder(context)
                // The app's HTTP client settings (the stand-in server's address when it is set).
                .okHttpClient(new ni.j0_2().toBuilder().build())
                .interceptorDispatcher(options.a.dispatcher)
                .fetcherDispatcher(options.b.dispatcher)
                .decoderDispatcher(options.c.dispatcher)
                .transformationDispatcher(options.d.dispatcher)
                .transitionFactory(options.e.factory)
                .precision(Precision.values()[options.f - 1])
                .bitmapConfig(options.g)
                .allowHardware(options.h)
                .allowRgb565(options.i)
                .memoryCachePolicy(CachePolicy.values()[options.m - 1])
                .diskCachePolicy(CachePolicy.values()[options.n - 1])
                .networkCachePolicy(CachePolicy.values()[options.o - 1])
                .addLastModifiedToFileCacheKey(c.a)
                .networkObserverEnabled(c.b)
                .respectCacheHeaders(c.c)
                .bitmapFactoryMaxParallelism(c.d)
                .bitmapFactoryExifOrientationPolicy(ExifOrientationPolicy.values()[c.e - 1]);
        // The placeholder, error and fallback images are set only when non-null; otherwise coil's
        // own defaults stay.
        if (options.j != null) {
            builder.placeholder(options.j);
        }
        if (options.k != null) {
            builder.error(options.k);
        }
        if (options.l != null) {
            builder.fallback(options.l);
        }
        return builder.build();
    }
}
