package ixvelio.app.valvotec.screen.editor.main.menu.main;

import callbacks.DoneClickListener;

import com.airbnb.epoxy.i_2;

import listeners.DoneClickHandler;

/**
 * Epoxy callback binder that holds the done-click callback.
 */
public final class EditorMainMenuCallbackBinder implements i_2 {
    public final DoneClickListener callback;

    public EditorMainMenuCallbackBinder(DoneClickHandler doneClickHandler) {
        this.callback = doneClickHandler;
    }
}
