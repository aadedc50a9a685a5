/*
 * Drives a view's height from an int animator, writing each frame's value into its layout params
 * and firing the callback when a frame lands on the target.
 */
package bl;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import callbacks.AdWatchCallback;

/**
 * Applies each animated height to the view, and runs the callback once the target height is
 * reached.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int targetHeight;
    public final AdWatchCallback callback;

    public HeightUpdateListener(View view, int targetHeight, AdWatchCallback callback) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int animator such as ValueAnimator.ofInt; a float one throws
        // ClassCastException.
        int height = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        // Setting the params back requests a new layout, so the new height shows.
        view.setLayoutParams(layoutParams);
        // Exact equality: a run with no frame equal to the target never fires the callback.
        if (height == targetHeight) {
            callback.invoke();
        }
    }
}
