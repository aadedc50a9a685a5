package runtime;

/**
 * String building helpers for toString methods.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the value and the closing text, and returns the whole string. */
    public static String appendAndClose(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        // For example, "Size(w=" with 3 and ")" gives "Size(w=3)".
        return builder.toString();
    }
}
