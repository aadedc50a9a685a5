package com.google.android.material.textfield;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import ixvelio.app.valvotec.screen.removebg.customview.RemoveBackgroundEditorView;
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

/**
 * Touch listener (shrunk, merged). Kind 1: painting on the remove-background editor, after which
 * the editor's own zoom handling still gets the event. Kind 2: the compare button of the
 * remove-background screen, which shows the original image while it is held down.
 */
public final class i_2 implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    /**
     * Target must match kind: the editor view for 1, the fragment for 2.
     */
    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // False leaves the event unconsumed, so the view's own touch handling, including zoom,
        // still gets it after painting.
        if (kind == 1) {
            RemoveBackgroundEditorView.handleTouch((RemoveBackgroundEditorView) target, event);
            return false;
        }
        RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) target;
        // Binding is null once the fragment's view is gone. The touch is then left unconsumed and
        // nothing changes.
        if (fragment.binding == null) {
            return false;
        }
        View original = fragment.binding.vSnapPad.binding.imgOriginal;
        // Every event is consumed while the compare button is held, so no other handler sees it.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                original.setVisibility(View.VISIBLE);
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel also hides the original, so it does not stay shown when the gesture is taken
            // away.
            case MotionEvent.ACTION_CANCEL:
                original.setVisibility(View.GONE);
                return true;
            default:
                return true;
        }
    }
}
