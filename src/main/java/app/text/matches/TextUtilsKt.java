package app.text.matches;

import kotlin.text.StringsKt;

/** Kotlin's text extensions (StringsKt) under the name callers use. */
public final class TextUtilsKt {
    private TextUtilsKt() {
    }

    /** indexOf(other, startIndex, ignoreCase) with the defaults picked by mask (2: startIndex 0, 4: ignoreCase false). */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // Example: mask 6 ignores both arguments and searches from 0, case-sensitive. Mask 0 uses
        // both.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** isBlank(): empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // An empty text counts as blank.
        return StringsKt.isBlank(text);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
