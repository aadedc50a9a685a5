/*
 * Pairs the editor activity with the save action to run later. The save click hands it to the tier
 * dialog as the dialog's listener.
 */
package app.editor.layer;

import callbacks.AdWatchCallback;

import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;

public final class LayerEditorHolder {
    public final LayerEditorActivity activity;
    public final AdWatchCallback callback;

    public LayerEditorHolder(LayerEditorActivity layerEditorActivity, LayerEditorMenuAction layerEditorMenuAction) {
        this.activity = layerEditorActivity;
        this.callback = layerEditorMenuAction;
    }
}
