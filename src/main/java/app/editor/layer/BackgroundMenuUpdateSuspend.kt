package app.editor.layer

import itemcopy.copyLayer
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity

internal suspend fun LayerEditorActivity.BackgroundMenuUpdateSuspend() {
    autoSaver.saveTemplate(
        backgroundItem = this.getBackgroundItem2(),
        layerItems = this.getLayerItems().map {
            // Each layer is saved with the transform currently shown in the preview, so unsaved
            // drags and rotations are kept.
            it.copyLayer(transformInfo = previewView.getTransformInfo(it.layerId))
        },
        ratio = aspectRatio
    )
}
