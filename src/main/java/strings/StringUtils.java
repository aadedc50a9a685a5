package strings;

import kotlin.text.StringsKt;

import ranges.IndexRange;

/**
 * Kotlin's string helpers under the name callers use.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** CharSequence.substring(range) */
    public static String substring(CharSequence text, IndexRange range) {
        // Both ends of the range are included, e.g. 1..3 of "kotlin" gives "otl".
        return StringsKt.substring(text, range.range);
    }
}
