package t7;

/**
 * Shared helpers (shrunk into one class).
 */
public final class f_2 {
    private f_2() {
    }

    /** The value as a string. */
    public static String b(Object value) {
        // null gives the text "null", never a null reference.
        return String.valueOf(value);
    }
}
