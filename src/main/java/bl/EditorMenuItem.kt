package bl

import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow

/**
 * One layer of the editor (background, image or text): its view id, its transform in the preview
 * and the flags and effects shown in the layer menu.
 */
interface EditorMenuItem {
    val title: String
    /**
     * The layer's view id in the editor preview.
     */
    val layerId: Int
    /**
     * The layer's placement in the preview.
     */
    val transformInfo: LayerTransformInfo
    val isLocked: Boolean
    val isShow: Boolean
    val shadow: LayerShadow
    val outline: LayerOutline
    val isSample: Boolean
}
