package qf;

/**
 * One NTP answer: the device's wall time and time since boot when it came, and the offset of
 * network time from the device's wall time.
 */
public final class c_2 {
    public final long deviceCurrentTime;
    public final long deviceElapsedTime;
    public final long offset;

    public c_2(long deviceCurrentTime, long deviceElapsedTime, long offset) {
        this.deviceCurrentTime = deviceCurrentTime;
        this.deviceElapsedTime = deviceElapsedTime;
        this.offset = offset;
    }

    /** Network time now, by the time passed on the device since the answer. */
    public long currentTimeMs(ul.a_2 clock) {
        // For example, wall time 10000, offset 500 and 2000 ms since the answer give 12500.
        return deviceCurrentTime + offset + (clock.getElapsedTimeMs() - deviceElapsedTime);
    }

    /** How long ago the answer came. */
    public long ageMs(ul.a_2 clock) {
        // Uses time since boot, so setting the wall clock does not change the age.
        return clock.getElapsedTimeMs() - deviceElapsedTime;
    }
}
