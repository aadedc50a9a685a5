package ul;

import android.os.SystemClock;

/**
 * The device clock: wall time and the time since boot, both in milliseconds.
 */
public final class a_2 {
    public a_2() {
    }

    public long getCurrentTimeMs() {
        return System.currentTimeMillis();
    }

    /**
     * Monotonic and counts deep sleep, so intervals survive wall clock changes.
     */
    public long getElapsedTimeMs() {
        return SystemClock.elapsedRealtime();
    }
}
