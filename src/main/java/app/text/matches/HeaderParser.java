package app.text.matches;

import kotlin.text.StringsKt;

/** Number parsing of text (Kotlin's toFloatOrNull under the name callers use). */
public final class HeaderParser {
    private HeaderParser() {
    }

    /** The float the text spells, or null when it is not a number. */
    public static Float parseFloatOrNull(String text) {
        return StringsKt.toFloatOrNull(text);
    }
}
