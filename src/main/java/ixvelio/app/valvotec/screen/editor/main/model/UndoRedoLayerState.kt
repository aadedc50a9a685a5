package ixvelio.app.valvotec.screen.editor.main.model

import bl.EditorMenuItem
import history.UndoLayerStateType

/**
 * One undo entry: the layer after the change, the layer before it (for updates, visibility and
 * lock changes) and the position in the layer list (for added and removed layers).
 */
data class UndoRedoLayerState(
    val type: UndoLayerStateType,
    val newItem: EditorMenuItem,
    val oldItem: EditorMenuItem? = null,
    val index: Int = 0,
)
