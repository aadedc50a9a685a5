package http;

import java.util.concurrent.Executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Retrofit's Platform (Android): a is whether Java 8 types are there (API 24 and up), a() the
 * executor that runs callbacks on the main thread.
 */
public class RuntimePlatform {
    public static final RuntimePlatform current = new RuntimePlatform();

    /**
     * Default interface methods need API 24; both flags hold the same check.
     */
    public final boolean supportsDefaultMethods = Build.VERSION.SDK_INT >= 24;
    public final boolean a = Build.VERSION.SDK_INT >= 24;

    protected RuntimePlatform() {
    }

    public final Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Every callback is posted to the main looper, so it runs later even when the caller is on
        // the main thread.
        return handler::post;
    }
}
