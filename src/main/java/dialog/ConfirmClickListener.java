package dialog;

import app.ui.state.ErrorContent;
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import kotlin.Unit;

/**
 * Positive button of an error popup (kind 7: the remove-background screen): handles the error
 * again, which retries the failed load.
 */
public final class ConfirmClickListener implements sh.c_2 {
    public final int kind;
    public final RemoveBackgroundMainEditorFragment fragment;
    public final ErrorContent state;

    public ConfirmClickListener(int kind, RemoveBackgroundMainEditorFragment fragment, ErrorContent state) {
        this.kind = kind;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke(Object dialog) {
        fragment.handleEvent(state);
        return Unit.INSTANCE;
    }
}
