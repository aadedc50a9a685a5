package zf

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import ixvelio.app.valvotec.screen.editor.common.TextItem

/** Puts a text style on a TextView. */
object TextStyles {
    /** The item's text and its whole style: size (sp), colour, alignment, font, spacing, background. */
    @JvmStatic
    fun applyItem(textView: TextView, item: TextItem) {
        // Upper-cased for display only, so item.text keeps its case; uppercase() uses the root
        // locale.
        textView.text = if (item.allCaps) item.text.uppercase() else item.text
        // In sp, so the size follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize)
        textView.setTextColor(item.textColor)
        textView.gravity = item.gravity
        applyFontStyle(textView, item.font, item.textStyle)
        textView.letterSpacing = item.characterSpacing
        // A multiplier of 0 would draw every line on top of the first.
        if (item.lineSpacing > 0f) textView.setLineSpacing(0f, item.lineSpacing)
        textView.setBackgroundColor(item.backgroundColor)
    }

    /** The font resource in the given style (Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC). */
    @JvmStatic
    fun applyFontStyle(textView: TextView, font: Int, textStyle: Int) {
        // Font 0 means no resource: the typeface is null, and setTypeface then picks the default
        // face in textStyle.
        val typeface = if (font != 0) ResourcesCompat.getFont(textView.context, font) else null
        textView.setTypeface(typeface, textStyle)
    }
}
