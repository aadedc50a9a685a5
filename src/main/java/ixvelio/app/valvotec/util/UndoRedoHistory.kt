package ixvelio.app.valvotec.util

import ixvelio.app.valvotec.screen.editor.main.model.UndoRedoLayerState
import java.util.Stack

/**
 * The editor's undo and redo lists; the last entry of each is the next one to undo or redo.
 */
class UndoRedoHistory {
    /**
     * Stack is a Vector, so push and pop are synchronized, and its last element is the top.
     */
    @JvmField
    val undoStack = Stack<UndoRedoLayerState>()

    @JvmField
    val redoStack = Stack<UndoRedoLayerState>()

    /** The change undo would revert next, or null when there is nothing to undo. */
    fun currentState(): UndoRedoLayerState? = undoStack.lastOrNull()
}
