package input

import android.view.View
import app.valvotec.layer.LayerRenderable
import callbacks.DoneClickListener
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView
import runtime.ActionHolder

/**
 * Touch-down on the selected layer of the preview: remembers whether its menu and frame were
 * showing and its transform before the gesture, then hides menu and frame while it is moved. The
 * touch-up callback restores them; a single tap clears the remembered transform.
 */
class DownCallback(
    private val menuShown: ActionHolder,
    private val frameShown: ActionHolder,
    private val previewView: EditorPreviewView,
    private val startTransform: ActionHolder,
    private val kind: Int
) : DoneClickListener {

    override fun invoke(p1: Any?): Any? {
        // Only views are expected here; anything else throws ClassCastException.
        val view = p1 as View
        val binding = previewView.binding
        menuShown.value = binding.menuContainer.visibility == View.VISIBLE
        frameShown.value = binding.viewBounder.visibility == View.VISIBLE
        // A view that is not a LayerRenderable stores null as its start transform.
        startTransform.value = (view as? LayerRenderable)?.transformInfo
        // Visibility is read before hiding. In the other order, both would be recorded as hidden.
        previewView.hideObjectControls()
        return Unit
    }
}
