package colors

/** The colour as an "#AARRGGBB" string, as template colours are written. */
fun Int.colorToHex(): String = String.format("#%08X", this)
