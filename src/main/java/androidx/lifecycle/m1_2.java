package androidx.lifecycle;

/** A ViewModelStore as the shrunk code passes it around; store is the real one. */
public final class m1_2 {
    /**
     * The store is held, not copied, so clearing it clears the owner's view models.
     */
    public final ViewModelStore store;

    public m1_2(ViewModelStore store) {
        this.store = store;
    }
}
