package callback;

import java.util.Stack;

import kotlin.Unit;

/**
 * Told whenever a brush view's undo or redo stack changes, with both stacks. As a two-argument
 * function (F), it takes the undo stack first.
 */
public interface MenuCallback extends sh.e_2 {
    void onUndoRedoChanged(Stack undoStack, Stack redoStack);

    @Override
    default Object F(Object undoStack, Object redoStack) {
        onUndoRedoChanged((Stack) undoStack, (Stack) redoStack);
        // Kotlin function types always return a value, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
