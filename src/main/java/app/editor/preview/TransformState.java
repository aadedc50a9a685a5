/*
 * Baseline for a two-finger transform: onTransformStart records the focus point and finger vector
 * and resets scale to 1 and rotation to 0. EditorTouchListener then advances these fields after
 * each reported move, so its deltas stay incremental.
 */
package app.editor.preview;

import android.graphics.PointF;
import android.view.View;

import gesture.MultiTouchTracker;

import runtime.TransformCallbacks;

public final class TransformState extends TransformCallbacks {
    public final EditorTouchListener touchListener;
    public float scale = 1f;
    public float startX;
    public float startY;

    public final PointF startVector = new PointF();
    public float rotation;

    public TransformState(EditorTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onTransformStart(View v, MultiTouchTracker tracker) {
        startX = tracker.focusX;
        startY = tracker.focusY;
        startVector.set(tracker.vector);
        scale = 1f;
        rotation = 0f;
    }
}
