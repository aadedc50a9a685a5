package androidx.lifecycle;

/** ViewModelStoreOwner under its shrunk name; d is getViewModelStore. */
public interface n1_2 extends ViewModelStoreOwner {
    default m1_2 d() {
        // Each call builds a new wrapper, so compare store rather than the wrappers.
        return new m1_2(getViewModelStore());
    }
}
