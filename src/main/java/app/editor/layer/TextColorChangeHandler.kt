/*
 * Recolors a text layer: it parses the color string and replaces the item through updateLayer,
 * keeping the preview's current transform, and does nothing if the preview has no transform for
 * that layer.
 */
package app.editor.layer

import android.graphics.Color
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem

private class TextColorChangeHandler(private val activity: LayerEditorActivity) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val item = p1 as EditorMenuTextItem
        val color = p2 as String
        activity.getPreviewView().getTransformInfo(item.layerId)?.apply {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read.
            activity.updateLayer(
                item, item.copy(
                    textItem = item.textItem.copy(
                        textColor = Color.parseColor(color)
                    ), transformInfo = this
                ), true
            )
        }
    }

}
