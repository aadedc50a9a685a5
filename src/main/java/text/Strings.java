package text;

/** String helpers (shrunk into one class). */
public final class Strings {
    private Strings() {
    }

    /** The parts joined in order, e.g. ("a", "b", "c") gives "abc". */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix followed by the value's text, e.g. "step_" and 2 give "step_2". */
    public static String concat(String prefix, Object value) {
        // A null value appears as "null", e.g. "step_" and null give "step_null".
        return prefix + value;
    }

    /** The builder's text followed by value and suffix, e.g. "a(x=" with "1" and ")" gives "a(x=1)". */
    public static String finish(StringBuilder builder, String value, String suffix) {
        // Appends to the builder passed in, so it holds the finished text afterwards too.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // Whitespace follows Kotlin's isWhitespace, e.g. "  \t" is blank.
        return kotlin.text.StringsKt.isBlank(text);
    }
}
