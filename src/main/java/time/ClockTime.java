package time;

/**
 * Network time in milliseconds since the epoch, and how old the sync it comes from is.
 */
public final class ClockTime {
    /**
     * Both fields are fixed at construction; a newer reading needs a new ClockTime.
     */
    public final long timeMillis;
    public final long sinceSyncMillis;

    public ClockTime(long timeMillis, long sinceSyncMillis) {
        this.timeMillis = timeMillis;
        this.sinceSyncMillis = sinceSyncMillis;
    }
}
