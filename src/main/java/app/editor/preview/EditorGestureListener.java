/*
 * Resolves taps on the editor preview to a layer view and reports it to the preview's listeners.
 * On single tap up it picks the topmost visible LayerRenderable whose captured bitmap has a
 * non-zero pixel under the tap, or the container's background view if none does. It hands that
 * view to the constructor callback and remembers it, and a following double tap reuses the
 * remembered view. When the target is a LayerWrapperView, it also checks whether the tap falls
 * inside that view's visible tap-to-replace control.
 */
package app.editor.preview;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import ixvelio.app.valvotec.databinding.ViewLayerWrapperBinding;

import kotlin.collections.CollectionsKt;

import app.font.CompositeLambda;

import callbacks.DoneClickListener;

import java.util.ArrayList;

import app.valvotec.layer.LayerRenderable;
import app.valvotec.layer.LayerWrapperView;

import kotlin.sequences.SequencesKt;

import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView;
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerLayout;

import y7.BooleanExt;

public final class EditorGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Set by each single tap up and cleared by each double tap. GestureDetector reports the first
     * tap's single tap up before the double tap, so onDoubleTap sees the view picked by its first
     * tap.
     */
    public View lastTappedView;

    public final EditorPreviewView previewView;
    public final DoneClickListener doubleTapCallback;

    public EditorGestureListener(EditorPreviewView previewView,
                                 CompositeLambda doubleTapCallback) {
        this.previewView = previewView;
        this.doubleTapCallback = doubleTapCallback;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {

        if (lastTappedView != null) {
            var listener = previewView.getOnDoubleTapListener();
            if (listener != null) {
                listener.invoke(lastTappedView);
            }
            lastTappedView = null;
            return true;
        }

        lastTappedView = null;
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        LayerLayout layerView = previewView.getLayerContainerView();
        int tapX = (int) e.getX();
        int tapY = (int) e.getY();
        // The sequence for the layer container is reversed so that its last item is tested first,
        // which matches the topmost rule below.
        Iterable children = (Iterable) CollectionsKt.reversed(
                SequencesKt.toList(com.bumptech.glide.f_2.J(layerView)));
        ArrayList<View> visibleViews = new ArrayList<>();
        for (Object child : children) {
            View childView = (View) child;
            if (childView.getVisibility() == View.VISIBLE) {
                visibleViews.add(childView);
            }
        }
        ArrayList<LayerRenderable> layers = new ArrayList<>();
        for (View visibleView : visibleViews) {
            if (visibleView instanceof LayerRenderable) {
                layers.add((LayerRenderable) visibleView);
            }
        }
        // topmost layer with an opaque pixel under the tap, else the background
        View targetView = null;
        for (LayerRenderable layer : layers) {
            Bitmap bitmap = layer.captureBitmap(false);
            // Tap coordinates are used directly as bitmap pixel coordinates. Any non-zero ARGB
            // value counts, so a faint semi-transparent pixel still hits. The bounds checks skip
            // taps outside the bitmap rather than letting getPixel throw.
            if (bitmap != null
                    && tapX >= 0 && tapX < bitmap.getWidth()
                    && tapY >= 0 && tapY < bitmap.getHeight()
                    && bitmap.getPixel(tapX, tapY) != 0) {
                targetView = (View) layer;
                break;
            }
        }
        if (targetView == null) {
            targetView = layerView.getBackgroundView();
        }
        // doubleTapCallback receives the target on every single tap, before the preview's
        // single-tap listener does.
        doubleTapCallback.invoke(targetView);
        lastTappedView = targetView;
        Boolean tapToReplace = null;
        LayerWrapperView wrapperView = targetView instanceof LayerWrapperView ? (LayerWrapperView) targetView : null;
        if (wrapperView != null) {
            ViewLayerWrapperBinding controls = wrapperView.getBinding();
            boolean hit = false;
            if (controls.tapToReplace.getVisibility() == View.VISIBLE) {
                View replaceBtn = controls.tapToReplace;
                PointF center = com.bumptech.glide.d_2.v(replaceBtn);
                // Integer division halves the size: a 45 px wide button gives a half-width of 22,
                // so the box spans center.x - 22 to center.x + 22, with both edges included.
                float left = center.x - replaceBtn.getWidth() / 2;
                float right = center.x + replaceBtn.getWidth() / 2;
                float x = e.getX();
                boolean insideX = left <= x && x <= right;
                float top = center.y - replaceBtn.getHeight() / 2;
                float bottom = center.y + replaceBtn.getHeight() / 2;
                float y = e.getY();
                if (insideX && top <= y && y <= bottom) {
                    hit = true;
                }
            }
            // tapToReplace stays null when the target is not a LayerWrapperView, and is false when
            // its control is hidden or missed.
            tapToReplace = hit;
        }
        boolean isTapToReplace = BooleanExt.isTrue(tapToReplace);
        var action = previewView.getOnSingTapListener();
        if (action != null) {
            action.invoke(targetView, isTapToReplace);
        }
        return true;
    }
}
