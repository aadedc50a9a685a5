package runtime;

import android.view.View;

import gesture.MultiTouchTracker;

/** What a two-finger transform tells its listener. */
public abstract class TransformCallbacks {
    /** A pointer pair starts (or restarts) a transform; the tracker holds its first state. */
    public abstract void onTransformStart(View v, MultiTouchTracker tracker);
}
