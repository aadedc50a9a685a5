/*
 * Click listener that passes a stored error state back to the remove-background editor fragment.
 */
package listener;

import android.view.View;

import app.ui.state.ErrorContent;
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

/** Retry button shown over a failed screen (kind 6: remove-background): handles the error again. */
public final class RetryClickListener implements View.OnClickListener {
    public final int kind;
    public final RemoveBackgroundMainEditorFragment fragment;
    public final ErrorContent state;

    public RetryClickListener(int kind, RemoveBackgroundMainEditorFragment fragment, ErrorContent state) {
        this.kind = kind;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        // Every click resends the same ErrorContent object captured at construction, whichever
        // view was clicked.
        fragment.handleEvent(state);
    }
}
