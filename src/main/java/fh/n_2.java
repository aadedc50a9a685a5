package fh;

import kotlin.Unit;

/** Holds Kotlin's Unit under its shrunk name. */
public final class n_2 {
    /**
     * The Unit singleton, for Java code that returns from Kotlin-typed functions.
     */
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}
