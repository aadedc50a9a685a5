package streams;

/**
 * A subscription to a stream of values; cancel stops the values.
 */
public final class StreamSubscription {
    /**
     * volatile: a cancel on any thread is seen by readers on every other.
     */
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
