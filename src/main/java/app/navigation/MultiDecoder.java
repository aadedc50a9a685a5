/*
 * Groups static helpers with one class that implements many small interfaces, where type selects
 * the loader that build returns. The static helpers build a refresh PageInsert, a navigation
 * deep-link URI, a readable resource name and a straight-line Path. As a file cache it stores
 * nothing and returns null. As a stream opener it opens and closes FileInputStreams. As an encoder
 * it writes a ByteBuffer to a file, and its throwable handler rethrows every error wrapped in a
 * RuntimeException.
 */
package app.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import animation.FrameSource;
import arch.Mapper;
import bitmap.ByteBufferMediaSource;
import bitmap.RetrieverInitializer;
import buffers.BufferFiles;
import cache.FileCache;
import checks.NullChecks;
import engine.CacheWriter;
import events.EventCallback;
import executor.ThrowableHandler;
import keyframes.AnimationFrame;
import load.CacheKey;
import load.FileEncoder;
import load.LoadOptions;
import loaders.FileStreamOpener;
import loaders.LoaderRegistry;
import loaders.SourceLoader;
import loaders.SourceLoaderFactory;
import loaders.UrlModel;
import loaders.WrappingLoader;
import paging.LoadKind;
import paging.PageInsert;
import paging.SourceStates;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class MultiDecoder implements FrameSource, Mapper, EventCallback, FileCache, ThrowableHandler, FileEncoder, FileStreamOpener, SourceLoaderFactory, RetrieverInitializer {
    public int type;

    public MultiDecoder() {
        // The no-argument form sets type 11, which build treats like any value other than 27.
        type = 11;
    }

    public MultiDecoder(int i) {
        type = i;
    }

    /**
     * The argument is ignored, so type is always 20.
     */
    public MultiDecoder(Object obj) {
        this(20);
    }

    public static PageInsert createRefreshResult(List list, int placeholdersBefore, int placeholdersAfter, SourceStates sourceStates, SourceStates mediatorStates) {
        return new PageInsert(LoadKind.REFRESH, list, placeholdersBefore, placeholdersAfter, sourceStates, mediatorStates);
    }

    public static String buildNavUri(String str) {
        return str != null ? "android-app://androidx.navigation/".concat(str) : "";
    }

    public static String resolveResourceName(int i, Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        // Values up to 0xFFFFFF are not resource ids and are shown as plain numbers.
        if (i <= 16777215) {
            return String.valueOf(i);
        }
        String resourceName;
        try {
            // If the id has no matching resource, the decimal string is returned instead of the
            // exception propagating.
            resourceName = context.getResources().getResourceName(i);
        } catch (Resources.NotFoundException e) {
            resourceName = String.valueOf(i);
        }
        NullChecks.checkExpressionNotNull(resourceName, "try {\n                co\u2026.toString()\n            }");
        return resourceName;
    }

    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Object apply(Object obj) {
        return null;
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final boolean encode(Object obj, File file, LoadOptions options) {
        try {
            BufferFiles.write((ByteBuffer) obj, file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final SourceLoader build(LoaderRegistry registry) {
        // Type 27 builds a loader from Uri to ParcelFileDescriptor. Every other type builds one
        // from UrlModel to InputStream and passes 1 instead of 0 as the second argument.
        switch (type) {
            case 27:
                return new WrappingLoader(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
            default:
                return new WrappingLoader(registry.build(UrlModel.class, InputStream.class), 1);
        }
    }

    @Override
    public final File get(CacheKey key) {
        return null;
    }

    @Override
    public final boolean usesCachedValue(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final AnimationFrame currentFrame() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final void clear() {
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void onEvent(int i, Object obj) {
        // Only codes 6, 7 and 8 reach the cast. With any of those codes, a payload that is not a
        // Throwable throws ClassCastException.
        if (i != 6 && i != 7 && i != 8) {
            return;
        }
        Throwable throwable = (Throwable) obj;
    }

    @Override
    public final Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public final boolean hasValueChanged(float progress) {
        return false;
    }

    @Override
    public final void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be a ByteBuffer. It is wrapped as a media data source, so the retriever reads
        // from the buffer.
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaSource((ByteBuffer) obj));
    }

    @Override
    public final void put(CacheKey key, CacheWriter writer) {
    }

    @Override
    public final float endProgress() {
        // Together with startDelayProgress, this fixes the frame range at 0 to 1.
        return 1.0f;
    }

    @Override
    public final float startDelayProgress() {
        return 0.0f;
    }

    @Override
    public final void handle(Throwable throwable) {
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }
}
