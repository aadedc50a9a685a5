package editor;

import android.view.View;

import ixvelio.app.valvotec.screen.removebg.customview.RemoveBackgroundEditorView;

/**
 * Lays out the brush view of the remove-background editor once it has its size. Kind 0 runs on
 * every layout change; kind 1 (waiting for the first image layout) runs once and removes itself.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final RemoveBackgroundEditorView editorView;
    public final int kind;

    public LayoutChangeListener(RemoveBackgroundEditorView editorView, int kind) {
        this.editorView = editorView;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed before setup runs, so kind 1 fires at most once, even if setup triggers another
        // layout.
        if (kind == 1) {
            view.removeOnLayoutChangeListener(this);
        }
        RemoveBackgroundEditorView.setupBrushLayout(editorView);
    }
}
