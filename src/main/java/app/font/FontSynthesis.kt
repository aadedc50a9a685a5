@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.font

/** Compose's FontSynthesis values (an int) as the font code reads them: its name. */
object FontSynthesis {
    @JvmStatic
    fun describe(synthesis: Int): String = androidx.compose.ui.text.font.FontSynthesis(synthesis).toString()
}
