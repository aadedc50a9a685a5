package tasks;

import ixvelio.app.valvotec.screen.removebg.customview.BrushImageView;
import ixvelio.app.valvotec.screen.removebg.customview.RemoveBackgroundEditorView;

/**
 * Posted after a stroke (kind 13 is the remove-background editor): ends the stroke in progress so
 * the next touch starts a new one, and redraws the brush view.
 */
public final class ClearStrokeRunnable implements Runnable {
    public final RemoveBackgroundEditorView editorView;
    public final int kind;

    public ClearStrokeRunnable(RemoveBackgroundEditorView editorView, int kind) {
        this.editorView = editorView;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not checked; every instance runs the same steps.
        BrushImageView brushImageView = editorView.binding.brushImageView;
        // Dropping the current path ends the stroke, so the next touch starts a new path.
        brushImageView.setCurrentPath(null);
        // Redraws at once so the ended stroke shows without waiting for another change.
        brushImageView.invalidate();
    }
}
