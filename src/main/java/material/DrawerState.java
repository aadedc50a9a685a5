package material;

import androidx.compose.material3.DrawerValue;
import callbacks.DoneClickListener;

/**
 * State of a navigation drawer: its current value, and the check that decides whether it may move
 * to a new one.
 */
public final class DrawerState {
    public final SwipeState swipeState;

    public DrawerState(DrawerValue initialValue, DoneClickListener confirmStateChange) {
        this.swipeState = new SwipeState(initialValue, confirmStateChange);
    }

    public DrawerValue getCurrentValue() {
        return swipeState.currentValue;
    }

    /** Closes the drawer. */
    public void close() {
        // Writes the value directly without running confirmStateChange, so this close cannot be
        // refused.
        swipeState.currentValue = DrawerValue.Closed;
    }

    /** The drawer's value and the check (value -> Boolean) run before it changes. */
    public static final class SwipeState {
        /**
         * Volatile, so a write on one thread is seen at once by readers on others.
         */
        public volatile DrawerValue currentValue;
        public final DoneClickListener confirmStateChange;

        public SwipeState(DrawerValue currentValue, DoneClickListener confirmStateChange) {
            this.currentValue = currentValue;
            this.confirmStateChange = confirmStateChange;
        }
    }
}
