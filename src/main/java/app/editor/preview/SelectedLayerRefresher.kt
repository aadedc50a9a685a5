/*
 * Takes the first selected view that J yields over the layer container; if there is one, it calls
 * n(10L), then updates the object menu and the bounder for it, and otherwise does nothing.
 */
package app.editor.preview

import android.view.View
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView

class SelectedLayerRefresher(private val preview: EditorPreviewView) {
    suspend operator fun invoke() {
        val view: View? = com.bumptech.glide.f_2.J(preview.layerContainerView)
            .firstOrNull { it.isSelected }
        view?.run {
            com.bumptech.glide.c_2.n(10L)
            preview.updateObjectMenu(view)
            preview.updateBounder(view)
        }
    }
}
