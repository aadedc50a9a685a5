package previewbinding

import android.view.View
import android.widget.FrameLayout
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerBoundaryView
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerLayout

/**
 * View binding of editor_preview_view: the layer container, the touch overlay, the selection frame,
 * the snapping guides and the floating layer menu.
 */
class EditorStateHolder(
    val root: FrameLayout,
    val bounder: LayerBoundaryView,
    val horizontalEndGuide: View,
    val horizontalGuide: View,
    val horizontalStartGuide: View,
    val layerContainer: LayerLayout,
    val menuContainer: View,
    val menuDelete: View,
    val menuEdit: View,
    val menuMore: View,
    val rotationGuide: View,
    val touchView: View,
    val verticalBottomGuide: View,
    val verticalGuide: View,
    val verticalTopGuide: View,
    val viewBounder: View,
) {
    /** The "more" button the layer popup menu drops down from. */
    val menuAnchor: View
        get() = menuMore

    /** The menu the anchor sits in; its x plus the anchor's gives the anchor's x in the preview. */
    val anchorContainer: View
        get() = menuContainer
}
