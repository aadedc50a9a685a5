package app.font

/** Compose's FontStyle values (an int) as the font code reads them: the normal style and its name. */
object FontStyle {
    @JvmField
    val DEFAULT: Int = androidx.compose.ui.text.font.FontStyle.Normal.value

    @JvmStatic
    fun describe(style: Int): String = androidx.compose.ui.text.font.FontStyle(style).toString()
}
