package androidx.activity;

import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

/** Back press on the remove-background screen: handled by the fragment (leave or confirm). */
public final class u_2 extends OnBackPressedCallback {
    public final RemoveBackgroundMainEditorFragment fragment;

    public u_2(RemoveBackgroundMainEditorFragment fragment) {
        // The callback starts enabled, so back presses reach the fragment instead of closing the
        // screen.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.handleBackPress();
    }
}
