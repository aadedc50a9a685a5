package ixvelio.app.valvotec.screen.editor.main.menu.main;

import callbacks.DoneClickListener;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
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

    /** A finished swipe is reported with the adapter position of the swiped row. */
    @Override
    public void onSwipeCompleted(EpoxyModel<?> model, View itemView, int position, int direction) {
        callback.invoke(position);
    }
}
