package androidx.lifecycle;

/**
 * DefaultLifecycleObserver under its shrunk name: b is onCreate and h is onDestroy.
 */
public interface f_2 extends DefaultLifecycleObserver {
    default void b(LifecycleOwner owner) {
    }

    default void h(LifecycleOwner owner) {
    }

    @Override
    default void onCreate(LifecycleOwner owner) {
        // Forwards the lifecycle callback, so overriding b alone is enough to receive onCreate.
        b(owner);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        // Forwards to h, so overriding h alone is enough to receive onDestroy.
        h(owner);
    }
}
