package strings;

/** String building helpers under the name callers use. */
public final class Strings {
    private Strings() {
    }

    /** The three strings one after the other. */
    public static String concat(String first, String second, String third) {
        // A null part appears as the text "null", e.g. ("a", null, "b") gives "anullb".
        return first + second + third;
    }
}
