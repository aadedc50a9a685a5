package androidx.lifecycle;

/**
 * A lifecycle observer (LifecycleEventObserver) one of the merged lambdas makes for a host and a
 * navigation entry (kind 1); it takes no action on the entry's events.
 */
public final class r_2 implements LifecycleEventObserver {
    public final int kind;
    public final Object host;
    public final Object entry;

    public r_2(int kind, Object host, Object entry) {
        this.kind = kind;
        this.host = host;
        this.entry = entry;
    }

    /**
     * Every event is ignored. kind, host and entry are only held.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
