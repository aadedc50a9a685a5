/*
 * Connects drag events in the main menu list to the editor. A move hands the controller both
 * positions and the layer taken from the dragged model, and releasing a drag invokes the
 * AdWatchHandler passed in as the callback.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.main;

import adwatch.AdWatchHandler;

import callbacks.AdWatchCallback;

import android.view.View;

import bl.EditorMenuItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.i_2;

public final class EditorMainMenuItemClickBinder implements i_2 {
    public final EditorMainMenuEpoxyController controller;
    public final AdWatchCallback callback;

    public EditorMainMenuItemClickBinder(EditorMainMenuEpoxyController editorMainMenuEpoxyController,
                                         AdWatchHandler adWatchHandler) {
        this.controller = editorMainMenuEpoxyController;
        this.callback = adWatchHandler;
    }

    /** The dragged layer is moved in the controller's list too. */
    @Override
    public void onModelMoved(int fromPosition, int toPosition, EpoxyModel<?> modelBeingMoved, View itemView) {
        // layer stays null when the moved model is neither an image-item nor a text-item model.
        // The controller's onModelMoved still receives both positions and that null.
        EditorMenuItem layer = null;
        if (modelBeingMoved instanceof EditorMenuImageItemModel) {
            layer = ((EditorMenuImageItemModel) modelBeingMoved).item;
        } else if (modelBeingMoved instanceof EditorMenuTextItemModel) {
            layer = ((EditorMenuTextItemModel) modelBeingMoved).item;
        }
        controller.onModelMoved(fromPosition, toPosition, layer);
    }

    /** A finished drag is reported, so the new layer order can be applied. */
    @Override
    public void onDragReleased(EpoxyModel<?> model, View itemView) {
        callback.invoke();
    }
}
