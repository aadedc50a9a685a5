package history

/**
 * The kind of layer change an undo entry records.
 */
enum class UndoLayerStateType {
    ADD,
    REMOVE,
    UPDATE,
    VISIBILITY,
    LOCK_UNLOCK,
}
