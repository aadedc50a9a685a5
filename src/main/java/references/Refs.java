package references;

/** Holds the reflection factory property references are made with (Reflection.factory). */
public final class Refs {
    /**
     * One factory for the whole app, created when Refs is first loaded.
     */
    public static final RefFactory factory = new RefFactory();

    private Refs() {
    }
}
