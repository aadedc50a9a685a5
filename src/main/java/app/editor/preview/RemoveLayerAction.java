/*
 * No-argument action that refreshes the preview for one view, as selected by two flags, and then
 * clears a shared holder.
 */
package app.editor.preview;

import android.view.View;

import kotlin.Unit;

import callbacks.AdWatchCallback;

import runtime.ActionHolder;
import support.BaseLambda;

import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView;

public final class RemoveLayerAction extends BaseLambda implements AdWatchCallback {
    public final EditorPreviewView previewView;
    public final View view;
    public final boolean removeView;
    public final boolean hideView;
    public final ActionHolder holder;

    public RemoveLayerAction(boolean removeView, EditorPreviewView editorPreviewView, View view, boolean hideView, ActionHolder holder) {
        super(0);
        this.removeView = removeView;
        this.previewView = editorPreviewView;
        this.view = view;
        this.hideView = hideView;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Both flags may be set, in which case updateBounder runs before updateObjectMenu.
        if (this.removeView) {
            (this.previewView).updateBounder(this.view);
        }
        if (this.hideView) {
            (this.previewView).updateObjectMenu(this.view);
        }
        // holder.value is cleared on every run, whichever flags are set.
        this.holder.value = null;
        return Unit.INSTANCE;
    }
}
