package s5;

import coil.transition.Transition;

/**
 * coil's Transition.Factory under its shrunk name: holds the real one.
 */
public final class e_2 {
    /**
     * Shared wrapper of coil's NONE factory, so no transition is played.
     */
    public static final e_2 NONE = new e_2(Transition.Factory.NONE);

    public final Transition.Factory factory;

    public e_2(Transition.Factory factory) {
        this.factory = factory;
    }
}
