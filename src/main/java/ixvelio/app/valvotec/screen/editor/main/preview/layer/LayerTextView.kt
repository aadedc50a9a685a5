package ixvelio.app.valvotec.screen.editor.main.preview.layer

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.graphics.createBitmap
import app.valvotec.layer.LayerWrapperView
import editlayer.EditableLayer
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import zf.TextStyles

/**
 * A text layer of the preview: the text is drawn in its style into a bitmap that the wrapper shows,
 * with the layer's shadow and outline, like an image layer.
 */
class LayerTextView(context: Context) : LayerWrapperView(context, null, 0), EditableLayer {

    var item: EditorMenuTextItem? = null
        private set

    fun setData(layerItem: EditorMenuTextItem) {
        item = layerItem
        val textView = TextView(context).apply {
            // Without font padding the bitmap is as tall as the glyphs, as the layer width was
            // measured.
            includeFontPadding = false
            TextStyles.applyItem(this, layerItem.textItem)
        }
        // With UNSPECIFIED both ways, the text takes its natural size and is not wrapped to any
        // parent width.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // At least 1 pixel each way, since a bitmap can't have a zero side, for example with empty
        // text.
        val width = textView.measuredWidth.coerceAtLeast(1)
        val height = textView.measuredHeight.coerceAtLeast(1)
        // A view draws only after layout, so it is laid out at its measured size before drawing.
        textView.layout(0, 0, width, height)
        val bitmap = createBitmap(width, height)
        textView.draw(android.graphics.Canvas(bitmap))
        setWrapperBitmap(bitmap)
        setTransform(layerItem.transformInfo)
        isEnabled = !layerItem.isLocked
        visibility = if (layerItem.isShow) VISIBLE else GONE
        shadow = layerItem.shadow
        outline = layerItem.outline
    }
}
