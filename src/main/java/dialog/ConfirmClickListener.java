package dialog;

import app.ui.state.ErrorContent;
import app.ui.state.ErrorState;
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import kotlin.Unit;

/**
 * Positive button of an error popup, told apart by kind. Kind 7 (the remove-background screen)
 * handles the error again, which retries the failed load; kind 6 (the crop screen) only closes
 * the popup, leaving the crop to be tried again.
 */
public final class ConfirmClickListener implements sh.c_2 {
    public final int kind;
    public final Object owner;
    public final ErrorState state;

    public ConfirmClickListener(int kind, Object owner, ErrorState state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public Object invoke(Object dialog) {
        // Every kind but 7 returns without acting; for kind 7, owner must be the fragment and
        // state an ErrorContent, or the casts throw.
        if (kind == 7) {
            ((RemoveBackgroundMainEditorFragment) owner).handleEvent((ErrorContent) state);
        }
        return Unit.INSTANCE;
    }
}
