/*
 * One-shot layout-change listener that waits for the brush view's next layout before handing it
 * the mask bitmap.
 */
package listener;

import android.graphics.Bitmap;
import android.view.View;

import ixvelio.app.valvotec.screen.removebg.customview.BrushImageView;
import ixvelio.app.valvotec.screen.removebg.customview.RemoveBackgroundEditorView;

/** Applies a mask to the brush view once it has been laid out, then removes itself. */
public final class MaskLayoutListener implements View.OnLayoutChangeListener {
    public final RemoveBackgroundEditorView editorView;
    public final Bitmap mask;

    public MaskLayoutListener(RemoveBackgroundEditorView editorView, Bitmap mask) {
        this.editorView = editorView;
        this.mask = mask;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first keeps later layouts from setting the mask again; the view must be
        // a BrushImageView or the cast throws, after the listener is already gone.
        view.removeOnLayoutChangeListener(this);
        ((BrushImageView) view).setMaskBitmap(mask);
    }
}
