package app.navigation

import android.view.View
import app.editor.preview.RemoveLayerAction
import app.valvotec.layer.LayerRenderable
import callbacks.DoneClickListener
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView
import runtime.ActionHolder

/**
 * Touch-up on the selected layer of the preview: hides the snapping guides, reports a changed
 * transform to the preview's transform listener (not after a single tap, which clears the
 * remembered start), and queues the redraw of the frame and menu that were showing at touch-down.
 */
class ActionUpCallback(
    private val pendingRefresh: ActionHolder,
    private val previewView: EditorPreviewView,
    private val startTransform: ActionHolder,
    private val frameShown: ActionHolder,
    private val menuShown: ActionHolder,
    private val kind: Int
) : DoneClickListener {

    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a View throws ClassCastException.
        val view = p1 as View
        previewView.hideGuides()
        val start = startTransform.value
        // Cleared before the comparison, so each touch-down's start is reported at most once.
        startTransform.value = null
        val info = (view as? LayerRenderable)?.transformInfo
        // No report when the transform is unchanged or the view is not a LayerRenderable.
        if (start != null && info != null && info != start) {
            previewView.onTransformListener?.invoke(view.id, info)
        }
        // Only the latest refresh is kept; one still waiting is dropped.
        (pendingRefresh.value as? Runnable)?.let { previewView.removeCallbacks(it) }
        // A layer deselected by the gesture (a tap elsewhere) gets no frame or menu back.
        if (view.isSelected) {
            // The flags are read at touch-up. Null counts as not shown.
            val refresh = RemoveLayerAction(frameShown.value == true, previewView, view, menuShown.value == true, pendingRefresh)
            val runnable = Runnable { refresh.invoke() }
            // Stored so the next touch-up can cancel this refresh if it has not run yet.
            pendingRefresh.value = runnable
            previewView.post(runnable)
        } else {
            pendingRefresh.value = null
        }
        return Unit
    }
}
