/*
 * Shows a preview tile for one text style. It inflates its layout into itself and keeps the sample
 * text view found there, and afterPropsSet is the only place that view is changed.
 */
package ixvelio.app.valvotec.screen.editor.addtext

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.editor.common.TextItem
import zf.TextStyles

/**
 * One tile of the style lists: a sample of the style's text, in its font, colours and caps. The
 * properties take effect in afterPropsSet, once all of them are set.
 */
class AddTextItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var item: TextItem? = null
    var itemSelected: Boolean = false
    var clickListener: OnClickListener? = null
    private val sample: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.add_text_item_view, this)
        sample = findViewById(R.id.tv_text)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_text))
    }

    fun afterPropsSet() {
        val style = item
        if (style != null) {
            // An empty style text still shows a sample: "" becomes "Text", and with allCaps it
            // becomes "TEXT".
            val text = style.text.ifEmpty { "Text" }
            sample.text = if (style.allCaps) text.uppercase() else text
            sample.setTextColor(style.textColor)
            sample.setBackgroundColor(style.backgroundColor)
            TextStyles.applyFontStyle(sample, style.font, style.textStyle)
            sample.letterSpacing = style.characterSpacing
            // The size is fixed at 18sp whatever the style, so every tile shows its sample at the
            // same size.
            sample.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        // Selection and the click listener are applied even when item is null; the sample then
        // stays as it was.
        isSelected = itemSelected
        setOnClickListener(clickListener)
    }
}
