/*
 * Receives the result of the resize screen and reads the ResizeResult parcelable stored under
 * "data" in the returned intent. It applies that result to the editor and pushes it as an undo
 * state, so the undo path in LayerEditorActionHandler can revert it later.
 */
package app.editor.layer;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;
import ixvelio.app.valvotec.screen.editor.resize.ResizeActivity;

import undo.ResizeUndoState;

public final class ResizeResultCallback implements ActivityResultCallback {
    public final LayerEditorActivity activity;

    public ResizeResultCallback(LayerEditorActivity layerEditorActivity) {
        this.activity = layerEditorActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intent intent = ((ActivityResult) obj).getData();
        // A screen that returns no intent, or an intent without a result, does nothing, and no
        // undo state is pushed.
        if (intent != null) {
            ResizeActivity.ResizeResult resizeResult = (ResizeActivity.ResizeResult) intent.getParcelableExtra("data");
            if (resizeResult != null) {
                int defaultValue = LayerEditorActivity.defaultValue;
                LayerEditorActivity layerEditorActivity = this.activity;
                // Applied before it is pushed, so the history records a resize already on screen.
                layerEditorActivity.applyResize(resizeResult);
                layerEditorActivity.pushUndoState(new ResizeUndoState(resizeResult));
            }
        }
    }
}
