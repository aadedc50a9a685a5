package app.text.matches;

import kotlin.text.StringsKt;

/**
 * Kotlin's string checks under the name callers use.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /** CharSequence.contains(other) */
    public static boolean contains(CharSequence text, CharSequence other) {
        // Case-sensitive: ignoreCase is false.
        return StringsKt.contains(text, other, false);
    }

    /** CharSequence?.isNullOrBlank() */
    public static boolean isBlank(CharSequence text) {
        // Null counts as blank.
        return text == null || StringsKt.isBlank(text);
    }
}
