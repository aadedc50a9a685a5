package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/** Material's BaseTransientBottomBar.BaseCallback (shown and dismissed events of a bar) under the name the snackbar code gives it. */
public abstract class BarCallback extends BaseTransientBottomBar.BaseCallback {
}
