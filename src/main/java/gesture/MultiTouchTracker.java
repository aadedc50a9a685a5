package gesture;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import runtime.TransformCallbacks;

/**
 * State of a two-finger transform (scale, rotation and pan): the pair of pointers followed, the
 * event the transform started from, and the span vector, focus point and pressure of the latest
 * event compared with it. The touch listener drives it.
 */
public final class MultiTouchTracker {
    public final TransformCallbacks listener;

    /** Event the transform started from; spans and pressure are measured against it. */
    public MotionEvent prevEvent;
    public boolean inProgress;
    /** Set when the followed pointers are missing from an event; ignored until the next reset. */
    public boolean invalidGesture;
    /**
     * -1 means no pointer is followed. findPointerIndex gives -1 for it, which updateState treats
     * as invalid.
     */
    public int activeId0 = -1;
    public int activeId1 = -1;
    /** Whether activeId0 is the pointer that went down last. */
    public boolean active0MostRecent;

    /** Vector from the first followed pointer to the second in the latest event. */
    public final PointF vector = new PointF();
    public float focusX;
    public float focusY;
    public float currentPressure;
    public float previousPressure;

    private float previousDiffX;
    private float previousDiffY;
    private float currentDiffX;
    private float currentDiffY;

    public MultiTouchTracker(TransformCallbacks listener) {
        this.listener = listener;
    }

    /** Forgets the transform: no pointers followed, no start event. */
    public void reset() {
        if (prevEvent != null) {
            // Recycled here, so prevEvent must be an obtained copy that this tracker owns.
            prevEvent.recycle();
            prevEvent = null;
        }
        inProgress = false;
        invalidGesture = false;
        activeId0 = -1;
        activeId1 = -1;
    }

    /**
     * Reads the followed pair from the event: span vector, focus point (midpoint of the pair) and
     * pressures, each against prevEvent. A pair missing from either event marks the gesture invalid.
     */
    public void updateState(View view, MotionEvent current) {
        MotionEvent previous = prevEvent;
        // Cleared first, so an invalid event leaves a zero vector instead of the last one.
        vector.set(0f, 0f);
        if (previous == null) {
            invalidGesture = true;
            return;
        }
        int prevIndex0 = previous.findPointerIndex(activeId0);
        int prevIndex1 = previous.findPointerIndex(activeId1);
        int currIndex0 = current.findPointerIndex(activeId0);
        int currIndex1 = current.findPointerIndex(activeId1);
        // A pointer missing from either event stops here, and the spans, focus and pressures keep
        // their last values.
        if (prevIndex0 < 0 || prevIndex1 < 0 || currIndex0 < 0 || currIndex1 < 0) {
            invalidGesture = true;
            return;
        }
        float px0 = previous.getX(prevIndex0);
        float py0 = previous.getY(prevIndex0);
        float px1 = previous.getX(prevIndex1);
        float py1 = previous.getY(prevIndex1);
        float cx0 = current.getX(currIndex0);
        float cy0 = current.getY(currIndex0);
        float cx1 = current.getX(currIndex1);
        float cy1 = current.getY(currIndex1);
        previousDiffX = px1 - px0;
        previousDiffY = py1 - py0;
        currentDiffX = cx1 - cx0;
        currentDiffY = cy1 - cy0;
        vector.set(currentDiffX, currentDiffY);
        // The midpoint of the pair: pointers at (100, 200) and (300, 400) give a focus of (200,
        // 300).
        focusX = cx0 + currentDiffX * 0.5f;
        focusY = cy0 + currentDiffY * 0.5f;
        // The sum of both pointers' pressures, compared with the same sum in prevEvent.
        currentPressure = current.getPressure(currIndex0) + current.getPressure(currIndex1);
        previousPressure = previous.getPressure(prevIndex0) + previous.getPressure(prevIndex1);
    }

    /** Distance between the pair now over the distance when the transform started. */
    public float getScaleFactor() {
        float currentSpan = (float) Math.sqrt(currentDiffX * currentDiffX + currentDiffY * currentDiffY);
        float previousSpan = (float) Math.sqrt(previousDiffX * previousDiffX + previousDiffY * previousDiffY);
        // A span of 200 now over 100 at the start gives 2. A zero start span gives Infinity, or
        // NaN if both spans are zero.
        return currentSpan / previousSpan;
    }

    /**
     * Index of a pointer of the event other than the one followed with otherActiveId and the one at
     * removedPointerIndex (-1 for none), or -1 when there is none.
     */
    public static int findNewActiveIndex(int otherActiveId, int removedPointerIndex, MotionEvent event) {
        int pointerCount = event.getPointerCount();
        // -1 when the other followed pointer is gone, so no index is excluded on its account.
        int otherActiveIndex = event.findPointerIndex(otherActiveId);
        // The lowest qualifying index wins, so the choice is the same for the same event.
        for (int i = 0; i < pointerCount; i++) {
            if (i != removedPointerIndex && i != otherActiveIndex) {
                return i;
            }
        }
        return -1;
    }
}
