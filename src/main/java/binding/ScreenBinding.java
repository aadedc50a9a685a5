package binding;

import android.view.View;

/** A screen's view binding: the inflated layout's root and its looked-up child views. */
public interface ScreenBinding {
    /**
     * The top view of the inflated layout; every child view sits under it.
     */
    View getRoot();
}
