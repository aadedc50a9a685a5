package ixvelio.app.valvotec.screen.editor.main.menu.main;

import adwatch.AdWatchHandler;

import callbacks.AdWatchCallback;

import com.airbnb.epoxy.i_2;

/**
 * Epoxy callback binder that holds the main menu controller and the ad watch callback.
 */
public final class EditorMainMenuItemClickBinder implements i_2 {
    public final EditorMainMenuEpoxyController controller;
    public final AdWatchCallback callback;

    public EditorMainMenuItemClickBinder(EditorMainMenuEpoxyController editorMainMenuEpoxyController,
                                         AdWatchHandler adWatchHandler) {
        this.controller = editorMainMenuEpoxyController;
        this.callback = adWatchHandler;
    }
}
