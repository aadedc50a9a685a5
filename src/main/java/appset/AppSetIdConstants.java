package appset;

/** Read by the app-set callback only to load this class. */
public final class AppSetIdConstants {
    public static final int value = 0;

    /**
     * Never instantiated; only the constant is used.
     */
    private AppSetIdConstants() {
    }
}
