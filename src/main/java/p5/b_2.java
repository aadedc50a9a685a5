package p5;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlinx.coroutines.Dispatchers;

/**
 * The image loader's default request options (coil's DefaultRequestOptions): the dispatchers of
 * interceptors, fetchers, decoders and transformations, the transition, precision (1 exact,
 * 2 inexact, 3 automatic), bitmap config, whether hardware and RGB565 bitmaps are allowed, the
 * placeholder, error and fallback drawables, and the memory, disk and network cache policies
 * (1 enabled, 2 read only, 3 write only, 4 disabled).
 */
public final class b_2 {
    public final ei.y_2 a;
    public final ei.y_2 b;
    public final ei.y_2 c;
    public final ei.y_2 d;
    public final s5.e_2 e;
    public final int f;
    public final Bitmap.Config g;
    public final boolean h;
    public final boolean i;
    public final Drawable j;
    public final Drawable k;
    public final Drawable l;
    public final int m;
    public final int n;
    public final int o;

    public b_2(ei.y_2 a, ei.y_2 b, ei.y_2 c, ei.y_2 d, s5.e_2 e, int f, Bitmap.Config g, boolean h, boolean i, Drawable j, Drawable k, Drawable l, int m, int n, int o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    /** coil's defaults: work on the IO dispatcher, no transition, automatic precision, all caches on. */
    public b_2() {
        // a runs on the main immediate dispatcher, b to d on IO. Precision 3 is automatic;
        // hardware bitmaps are allowed, RGB565 is not. No placeholder, error or fallback drawable
        // is set; 1, 1, 1 enables all three caches.
        this(new ei.y_2(Dispatchers.getMain().getImmediate()), new ei.y_2(Dispatchers.getIO()), new ei.y_2(Dispatchers.getIO()), new ei.y_2(Dispatchers.getIO()), s5.e_2.NONE, 3, Bitmap.Config.ARGB_8888, true, false, null, null, null, 1, 1, 1);
    }
}
