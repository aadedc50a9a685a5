package app.pagingstate;

/**
 * counts and holders each have one slot per LoadType value.
 */
public final class LoadStateTracker {

    public final int[] counts = new int[LoadType.values().length];

    public final LoadEntry[] holders = new LoadEntry[LoadType.values().length];

    public final collections.PendingQueue pending = new collections.PendingQueue();

    public LoadStateTracker() {
        // Every load type starts with a count of one.
        java.util.Arrays.fill(counts, 1);
    }
}
