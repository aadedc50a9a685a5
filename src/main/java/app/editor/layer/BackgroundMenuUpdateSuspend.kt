/*
 * Saves the template through autoSaver: the background with its transform, a copy of each layer
 * item stamped with the preview's current transform for its layerId, and the aspect ratio.
 */
package app.editor.layer

import utils.EditorMenuUtils
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity

internal suspend fun LayerEditorActivity.BackgroundMenuUpdateSuspend() {
    autoSaver.saveTemplate(
        backgroundItem = this.getBackgroundItemWithTransform(),
        editorItems = ArrayList(this.getLayerItems().map {
            EditorMenuUtils.copyWith(it, transform = getPreviewView().getTransformInfo(it.layerId))
        }),
        aspectRatio = aspectRatio
    )
}
