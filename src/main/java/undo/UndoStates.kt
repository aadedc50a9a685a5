package undo

import bl.EditorMenuItem
import history.UndoLayerStateType
import ixvelio.app.valvotec.screen.editor.main.model.UndoRedoLayerState
import ixvelio.app.valvotec.screen.editor.resize.ResizeActivity

/**
 * A layer change: the layer after it, the layer before it (for updates, visibility, lock, shadow
 * and outline) and its place in the layer list (for added and removed layers).
 */
class LayerUndoState(
    @JvmField val layerItem: EditorMenuItem,
    @JvmField val previousLayer: EditorMenuItem?,
    @JvmField val position: Int,
    @JvmField val action: UndoLayerStateType,
) : UndoRedoLayerState()

/** A canvas resize, as the resize screen returned it. */
class ResizeUndoState(@JvmField val resizeResult: ResizeActivity.ResizeResult) : UndoRedoLayerState()
