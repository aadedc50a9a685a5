/*
 * Dispatches editor UI callbacks through one two-argument function whose behavior is chosen by the
 * integer kind fixed at construction. In invoke, kinds 1, 2, 4, 5 and 6 cast their untyped
 * arguments to the types they need and handle image recoloring, layer popup actions, outline and
 * shadow edits recorded for undo, and taps on layer views. Every other kind falls through to
 * applyAction, which expects a View and an EditorMenuItem and branches on the clicked view's id.
 * The plain as casts throw ClassCastException on any other argument types, so each instance must
 * only receive the callback arguments its kind expects.
 */
package app.editor.layer

import android.view.View
import app.valvotec.layer.LayerRenderable
import history.UndoLayerStateType as LayerEditAction
import utils.EditorMenuUtils
import bl.EditorMenuItem
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow
import viewext.isRotatedSideways

private class EditorLayerActionHandler(private val kind: Int, private val activity: LayerEditorActivity) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            1 -> {
                val item = p1 as EditorMenuImageItem
                val color = p2 as String
                // The item is looked up again by layerId, so the copy starts from what the
                // activity currently holds rather than from the passed item; if that is not an
                // image item, nothing happens.
                val imageItem = activity.findLayerItem(item.layerId)
                (imageItem as? EditorMenuImageItem)?.let {
                    activity.updateLayer(it, it.copy(color = color), true)
                }
            }
            2 -> {
                val view = p1 as View
                // p2 carries the layer id, which is resolved to the item the popup action applies
                // to.
                val item = activity.findLayerItem(p2 as Int)
                when (view.id) {
                    R.id.tv_lock -> {
                        // Lock is flipped on a copy, which is passed to toggleLock, and then that
                        // layer is selected again with true.
                        val newItem = EditorMenuUtils.copyWith(item, isLocked = !item.isLocked)
                        activity.toggleLock(newItem)
                        activity.selectLayer(newItem.layerId, true)
                    }

                    R.id.tv_duplicate -> activity.duplicateLayer(item)
                    R.id.tv_delete -> activity.deleteLayer(item, true)
                    // The controller reorders first, and bringLayersToFront runs after both the
                    // front and the back move.
                    R.id.tv_bring_front -> { activity.getLayerItemController().bringToFront(item); activity.bringLayersToFront() }
                    R.id.tv_bring_back -> { activity.getLayerItemController().bringToBack(item); activity.bringLayersToFront() }
                }
            }
            4 -> {
                val item = p1 as EditorMenuItem
                val outline = p2 as LayerOutline
                // applyLayerChanges returns a pair of items, which pushLayerChange records
                // together with the OUTLINE action type as one undo step.
                val (item1, item2) = activity.applyLayerChanges(item.layerId, outline = outline)
                activity.pushLayerChange(item1, item2, LayerEditAction.OUTLINE)
            }
            5 -> {
                val view = p1 as View
                val handleClick = p2 as Boolean
                // A tap on a layer view that is already selected opens the main menu; otherwise
                // the Boolean in p2 chooses between full click handling and plain selection, and
                // the view's id serves as the layer id.
                if (view.isSelected) {
                    activity.showMainMenu()
                } else {
                    if (handleClick) {
                        activity.handleItemClick(view)
                    } else {
                        activity.selectLayer(view.id, false)
                    }
                }
            }
            6 -> {
                val item = p1 as EditorMenuItem
                val shadow = p2 as LayerShadow
                // Same flow as the outline branch, but recorded with the SHADOW action type.
                val (item1, item2) = activity.applyLayerChanges(item.layerId, shadow = shadow)
                activity.pushLayerChange(item1, item2, LayerEditAction.SHADOW)
            }
            else -> applyAction(p1 as View, p2 as EditorMenuItem)
        }
    }

    /**
     * Handles kinds 0, 3 and 7, plus every kind that invoke does not match, by switching first on
     * kind and then on the clicked view id. Unlisted ids go to handleSubMenuClick in kinds 0 and 7
     * and select the layer in kind 3, but do nothing in the default branch.
     */
    private fun applyAction(p1: View, p2: EditorMenuItem) {
        when (kind) {
            // Only btn_replace needs an image item, and the cast throws for any other item type.
            0 -> if (p1.id == R.id.btn_replace) {
                activity.showImageSheet(p2 as EditorMenuImageItem)
            } else {
                activity.handleSubMenuClick(p1, p2)
            }
            3 -> when (p1.id) {
                R.id.ic_eye -> activity.toggleVisibility(p2)
                R.id.ic_lock -> activity.toggleLock(p2)
                else -> {
                    // Any other id in this branch maps the item's class to an asset_type label,
                    // which is null for other subclasses, and then selects the layer without the
                    // true flag.
                    val assetType = when (p2) {
                        is EditorMenuImageItem -> "image"
                        is EditorMenuTextItem -> "text"
                        is EditorMenuBackgroundItem -> "background"
                        else -> null
                    }
                    // the event parameters are built, nothing is logged with them
                    com.bumptech.glide.e_2.f("asset_type" to assetType)
                    activity.selectLayer(p2.layerId, false)
                }
            }
            7 -> when (p1.id) {
                // Edit text and alignment open the text dialog in the same way; only the style
                // option passes true.
                R.id.option_edit_text -> activity.showTextDialog(p2 as EditorMenuTextItem)
                R.id.option_alignment -> activity.showTextDialog(p2 as EditorMenuTextItem)
                R.id.option_style -> activity.showTextDialog(p2 as EditorMenuTextItem, true)
                else -> activity.handleSubMenuClick(p1, p2)
            }
            else -> when (p1.id) {
                // Reset puts the item's stored transformInfo back onto its view in the preview.
                R.id.btn_reset -> activity.getPreviewView().setLayerTransform(p2.layerId, p2.transformInfo)
                R.id.switch_on_off -> activity.toggleLock(p2)
                R.id.transform_90 -> {
                    val previewView = activity.getPreviewView()
                    val view =
                        previewView.layerContainerView.findViewById<View>(p2.layerId) ?: return
                    val curTransform = (view as? LayerRenderable)?.transformInfo ?: return
                    // Rotation grows by 90 each time with no wrap-around, so four taps starting
                    // from 0 give 90, 180, 270 and then 360.
                    val newTransform = curTransform.copy(rotation = (curTransform.rotation + 90))
                    (view as? LayerRenderable)?.setTransform(newTransform)
                    // Only rotation refreshes the object menu and the bounder afterwards; the
                    // flips do not.
                    previewView.updateObjectMenu(view)
                    previewView.updateBounder(view)
                }

                R.id.transform_flip_horizontal -> {
                    val view =
                        activity.getPreviewView().layerContainerView.findViewById<View>(p2.layerId) ?: return
                    val curTransform = (view as? LayerRenderable)?.transformInfo ?: return
                    (view as? LayerRenderable)?.setTransform(
                        if (view.isRotatedSideways()) {
                            curTransform.copy(scaleY = -curTransform.scaleY)
                        } else {
                            curTransform.copy(scaleX = -curTransform.scaleX)
                        }
                    )
                }

                R.id.transform_flip_vertical -> {
                    val view =
                        activity.getPreviewView().layerContainerView.findViewById<View>(p2.layerId) ?: return
                    val curTransform = (view as? LayerRenderable)?.transformInfo ?: return
                    (view as? LayerRenderable)?.setTransform(
                        if (!view.isRotatedSideways()) {
                            curTransform.copy(scaleY = -curTransform.scaleY)
                        } else {
                            curTransform.copy(scaleX = -curTransform.scaleX)
                        }
                    )
                }
            }
        }
    }
}
