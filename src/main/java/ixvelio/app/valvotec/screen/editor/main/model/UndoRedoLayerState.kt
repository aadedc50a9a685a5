package ixvelio.app.valvotec.screen.editor.main.model

/**
 * One undo entry: a layer change (undo.LayerUndoState) or a canvas resize (undo.ResizeUndoState).
 */
abstract class UndoRedoLayerState
