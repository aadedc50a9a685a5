package format;

/** String building helpers under the name callers use. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The three strings one after the other. */
    public static String concat(String first, String second, String third) {
        // A null part appears as the text "null", as Java string concatenation gives.
        return first + second + third;
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // Empty text also counts as blank.
        return kotlin.text.StringsKt.isBlank(text);
    }
}
