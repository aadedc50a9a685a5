/*
 * Builds undo and redo entries as LayerUndoState records; a caller may leave out the old item,
 * which defaults to null, and the index, which defaults to zero.
 */
package layerhistory

import bl.EditorMenuItem
import history.UndoLayerStateType
import ixvelio.app.valvotec.screen.editor.main.model.UndoRedoLayerState
import undo.LayerUndoState

object LayerStates {
    @JvmStatic
    fun create(
        newItem: EditorMenuItem,
        type: UndoLayerStateType,
        oldItem: EditorMenuItem? = null,
        index: Int = 0,
    ): UndoRedoLayerState = LayerUndoState(newItem, oldItem, index, type)
}
