package history

/**
 * The kind of layer change an undo entry records; the undo and redo of
 * app.editor.layer.LayerEditorActionHandler switch on this order.
 */
enum class UndoLayerStateType {
    /**
     * The undo and redo switches depend on this order, so reordering or inserting entries changes
     * them.
     */
    ADD,
    REMOVE,
    UPDATE,
    TRANSFORM,
    VISIBILITY,
    LOCK_UNLOCK,
    SHADOW,
    OUTLINE,
}
