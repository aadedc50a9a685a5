/*
 * A suspending action that selects layerIndex in the preview only after the call to n(20L)
 * returns.
 */
package app.editor.preview

import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView

class LayerRefreshDelay(
    private val previewView: EditorPreviewView,
    private val layerIndex: Int
) {
    suspend operator fun invoke() {
        com.bumptech.glide.c_2.n(20L)
        previewView.selectLayer(layerIndex)
    }
}
