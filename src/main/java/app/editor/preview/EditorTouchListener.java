/*
 * Turns raw touches on the editor preview into drag and transform deltas for the current target
 * view. Every event goes to a GestureDetector first, and while targetView is null nothing else
 * happens. A MultiTouchTracker with a TransformState listener follows two active pointers: once a
 * second finger lands it reports incremental scale, rotation and focus movement through
 * onMoveCallback, and dropping back to one finger ends the transform. A single pointer is also
 * followed for one-finger drags, whose dx/dy go to the same callback only while no transform runs.
 */
package app.editor.preview;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.valvotec.dispatch.MultiFunction;

import callbacks.DoneClickListener;
import callbacks.MenuCallback;

import gesture.MultiTouchTracker;

import input.DownCallback;

import app.navigation.ActionUpCallback;

import runtime.TransformCallbacks;

public final class EditorTouchListener implements View.OnTouchListener {

    /**
     * Holds the two active pointer ids, the copied previous event and the inProgress flag that
     * both switch blocks in onTouch read.
     */
    public final MultiTouchTracker tracker;

    /**
     * The view passed to the down, move and up callbacks; while it is null, events only reach the
     * gesture detector.
     */
    public View targetView = null;
    public final DoneClickListener onDownCallback;
    public final MenuCallback onMoveCallback;
    public final DoneClickListener onUpCallback;
    public final GestureDetector gestureDetector;

    /**
     * Pointer followed for one-finger drags, or INVALID_POINTER_ID between gestures. lastX/lastY
     * hold its last position, so each move reports only the change since the previous event.
     */
    public int activePointerId;
    public float lastX, lastY;

    public EditorTouchListener(
            Context context,
            EditorGestureListener gestureListener,
            DownCallback onDownCallback,
            MultiFunction onMoveCallback,
            ActionUpCallback onUpCallback) {

        this.onDownCallback = onDownCallback;
        this.onMoveCallback = onMoveCallback;
        this.onUpCallback = onUpCallback;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        // The TransformState gets this listener so that, during a transform, onTouch can reach
        // targetView and onMoveCallback through it.
        tracker = new MultiTouchTracker(new TransformState(this));
        gestureDetector = new GestureDetector(context, gestureListener);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The detector sees every event, so taps are still resolved while targetView is null.
        gestureDetector.onTouchEvent(event);

        View view = targetView;
        if (view == null) return true;

        // multi-touch transform (scale / rotate) tracking
        int actionMasked = event.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // A fresh ACTION_DOWN starts a new gesture and discards tracker state left over from
            // the previous one.
            tracker.reset();
        }
        if (!tracker.invalidGesture) {
            TransformCallbacks callbacks = tracker.listener;
            if (!tracker.inProgress) {
                switch (actionMasked) {
                    case MotionEvent.ACTION_DOWN:
                        // With one finger down, only the first pointer is remembered; the
                        // transform starts when the second finger lands.
                        tracker.activeId0 = event.getPointerId(0);
                        tracker.active0MostRecent = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        tracker.reset();
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN: {
                        MotionEvent previous = tracker.prevEvent;
                        if (previous != null) {
                            previous.recycle();
                        }
                        // The previous copy is recycled before a new one is obtained, so the
                        // tracker keeps its own copy rather than the event being dispatched.
                        tracker.prevEvent = MotionEvent.obtain(event);
                        int actionIndex = event.getActionIndex();
                        int index0 = event.findPointerIndex(tracker.activeId0);
                        int newPointerId = tracker.activeId1 = event.getPointerId(actionIndex);
                        // If the remembered first pointer is gone, or is the one just added,
                        // another pointer becomes activeId0 so the two ids differ.
                        if (index0 < 0 || index0 == actionIndex) {
                            tracker.activeId0 = event.getPointerId(
                                    MultiTouchTracker.findNewActiveIndex(newPointerId, -1, event));
                        }
                        tracker.active0MostRecent = false;
                        tracker.updateState(view, event);
                        // onTransformStart records the baseline that move deltas are measured
                        // against, so it must run after updateState has refreshed the focus point
                        // and vector.
                        callbacks.onTransformStart(view, tracker);
                        tracker.inProgress = true;
                        break;
                    }
                }
            } else {
                switch (actionMasked) {
                    case MotionEvent.ACTION_UP:
                        tracker.reset();
                        break;

                    case MotionEvent.ACTION_MOVE: {
                        tracker.updateState(view, event);
                        // A move is reported only while the ratio of current to previous pressure
                        // stays above 0.67. Otherwise the state keeps its last values, so the next
                        // accepted move reports the combined change.
                        if (tracker.currentPressure / tracker.previousPressure > 0.67F) {
                            // The cast relies on tracker.listener being the TransformState created
                            // in the constructor.
                            TransformState state = (TransformState) callbacks;
                            EditorTouchListener owner = state.touchListener;
                            View selected = owner.targetView;
                            if (selected != null) {
                                TransformDelta delta = new TransformDelta();
                                // Scale is sent as an increment over the last reported factor:
                                // from 1.2 to 1.5 gives delta.scale = 1.5 - 1.2 + 1 = 1.3.
                                delta.scale = tracker.getScaleFactor() - state.scale + 1;
                                PointF startVector = state.startVector;
                                PointF currentVector = tracker.vector;
                                float startVectorX = startVector.x;
                                float startVectorY = startVector.y;
                                float startLength = (float) Math.sqrt(startVectorY * startVectorY + startVectorX * startVectorX);
                                // Both vectors are normalized in place, so state.startVector and
                                // tracker.vector hold unit vectors afterwards.
                                startVector.x /= startLength;
                                startVector.y /= startLength;
                                float currentVectorX = currentVector.x;
                                float currentVectorY = currentVector.y;
                                float currentLength = (float) Math.sqrt(currentVectorY * currentVectorY + currentVectorX * currentVectorX);
                                currentVector.x /= currentLength;
                                currentVector.y /= currentLength;
                                // angle between the two normalized vectors, radians to degrees
                                float angle = (float) ((Math.atan2(currentVector.y, currentVector.x)
                                        - Math.atan2(startVector.y, startVector.x)) * 57.29577951308232);
                                // Rotation and focus movement are also sent as the change since
                                // the last accepted move: an angle of 25 after 10 gives a
                                // delta.rotation of 15.
                                delta.rotation = angle - state.rotation;
                                delta.dx = tracker.focusX - state.startX;
                                delta.dy = tracker.focusY - state.startY;
                                // Storing the current values makes the next move's deltas relative
                                // to this one.
                                state.scale = tracker.getScaleFactor();
                                state.rotation = angle;
                                state.startX = tracker.focusX;
                                state.startY = tracker.focusY;
                                MenuCallback moveCallback = owner.onMoveCallback;
                                if (moveCallback != null) {
                                    moveCallback.invoke(selected, delta);
                                }
                            }
                        }
                        break;
                    }

                    case MotionEvent.ACTION_CANCEL:
                        tracker.reset();
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN: {
                        int oldActiveId0 = tracker.activeId0;
                        int oldActiveId1 = tracker.activeId1;
                        tracker.reset();
                        tracker.prevEvent = MotionEvent.obtain(event);
                        // A third finger restarts the transform with the most recently added
                        // pointer of the old pair plus the new one. For example, if pointers 0 and
                        // 1 are tracked with 1 added last, pointer 2 landing gives the pair 1 and
                        // 2.
                        tracker.activeId0 = !tracker.active0MostRecent ? oldActiveId1 : oldActiveId0;
                        tracker.activeId1 = event.getPointerId(event.getActionIndex());
                        tracker.active0MostRecent = false;
                        if (event.findPointerIndex(tracker.activeId0) < 0 || tracker.activeId0 == tracker.activeId1) {
                            tracker.activeId0 = event.getPointerId(
                                    MultiTouchTracker.findNewActiveIndex(tracker.activeId1, -1, event));
                        }
                        tracker.updateState(view, event);
                        callbacks.onTransformStart(view, tracker);
                        tracker.inProgress = true;
                        break;
                    }

                    case MotionEvent.ACTION_POINTER_UP: {
                        int pointerCount = event.getPointerCount();
                        int actionIndex = event.getActionIndex();
                        int upPointerId = event.getPointerId(actionIndex);
                        boolean gestureEnded;
                        // getPointerCount still includes the finger being lifted, so a count above
                        // 2 means at least two fingers remain and the transform can continue.
                        if (pointerCount > 2) {
                            int activeId0 = tracker.activeId0;
                            // If a tracked finger lifts, another remaining pointer takes its place
                            // and the baseline restarts, so the swap does not register as a jump.
                            // If no replacement is found, the gesture ends.
                            if (upPointerId == activeId0) {
                                int newIndex = MultiTouchTracker.findNewActiveIndex(tracker.activeId1, actionIndex, event);
                                if (newIndex >= 0) {
                                    tracker.activeId0 = event.getPointerId(newIndex);
                                    tracker.active0MostRecent = true;
                                    tracker.prevEvent = MotionEvent.obtain(event);
                                    tracker.updateState(view, event);
                                    callbacks.onTransformStart(view, tracker);
                                    tracker.inProgress = true;
                                    gestureEnded = false;
                                } else {
                                    gestureEnded = true;
                                }
                            } else if (upPointerId != tracker.activeId1) {
                                // An untracked finger lifting leaves the tracked pair unchanged.
                                gestureEnded = false;
                            } else {
                                int newIndex = MultiTouchTracker.findNewActiveIndex(activeId0, actionIndex, event);
                                if (newIndex >= 0) {
                                    tracker.activeId1 = event.getPointerId(newIndex);
                                    tracker.active0MostRecent = false;
                                    tracker.prevEvent = MotionEvent.obtain(event);
                                    tracker.updateState(view, event);
                                    callbacks.onTransformStart(view, tracker);
                                    tracker.inProgress = true;
                                    gestureEnded = false;
                                } else {
                                    gestureEnded = true;
                                }
                            }
                            MotionEvent previous = tracker.prevEvent;
                            if (previous != null) {
                                previous.recycle();
                            }
                            tracker.prevEvent = MotionEvent.obtain(event);
                            tracker.updateState(view, event);
                        } else {
                            gestureEnded = true;
                        }
                        // Back to one finger: the remaining tracked pointer becomes activeId0,
                        // with its position as the focus, ready for a new second finger.
                        if (gestureEnded) {
                            tracker.updateState(view, event);
                            int remainingId = tracker.activeId0;
                            if (upPointerId == remainingId) {
                                remainingId = tracker.activeId1;
                            }
                            int remainingIndex = event.findPointerIndex(remainingId);
                            tracker.focusX = event.getX(remainingIndex);
                            tracker.focusY = event.getY(remainingIndex);
                            tracker.reset();
                            tracker.activeId0 = remainingId;
                            tracker.active0MostRecent = true;
                        }
                        break;
                    }
                }
            }
        }

        // A second pass, separate from the transform, handles one-finger dragging and the down and
        // up callbacks.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                int idx = event.findPointerIndex(activePointerId);
                if (idx != -1) {
                    lastX = event.getX(idx);
                    lastY = event.getY(idx);
                }

                if (onDownCallback != null) onDownCallback.invoke(view);
                break;

            case MotionEvent.ACTION_POINTER_UP: {
                // Yields the same index as getActionIndex.
                int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = event.getPointerId(pointerIndex);

                if (pointerId == activePointerId) {

                    // If the followed pointer lifts, dragging moves to index 1 when index 0 lifted
                    // and to index 0 otherwise. lastX/lastY jump to that pointer so the next move
                    // reports no spurious delta.
                    int newIndex = pointerIndex == 0 ? 1 : 0;
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                    activePointerId = event.getPointerId(newIndex);
                }

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                int moveIndex = event.findPointerIndex(activePointerId);
                if (moveIndex == -1) break;

                float curX = event.getX(moveIndex);
                float curY = event.getY(moveIndex);

                // While a transform runs, its own deltas carry the movement. lastX/lastY still
                // update so dragging resumes without a jump when the transform ends.
                if (!tracker.inProgress) {
                    TransformDelta d = new TransformDelta();
                    d.dx = curX - lastX;
                    d.dy = curY - lastY;

                    if (onMoveCallback != null) onMoveCallback.invoke(view, d);
                }

                lastX = curX;
                lastY = curY;
                break;
            }

            case MotionEvent.ACTION_UP:
                // onUpCallback fires only on ACTION_UP; a cancel just clears the pointer.
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (onUpCallback != null) onUpCallback.invoke(view);
                break;

            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
        }

        // Returning true keeps this listener receiving the rest of the gesture.
        return true;
    }
}
