package oi;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/**
 * OkHttp's internal Util under its shrunk name.
 */
public final class b_2 {
    private b_2() {
    }

    /** Util.checkDuration: the duration in milliseconds, checked to fit an int. */
    public static int b(String name, long duration, TimeUnit unit) {
        // For example 6 seconds gives 6000.
        return Util.checkDuration(name, duration, unit);
    }
}
