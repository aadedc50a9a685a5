package app.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/** Material's BaseTransientBottomBar under the name callers use, its dismiss reachable from here. */
public abstract class TransientBar extends BaseTransientBottomBar<TransientBar> {
	/** Material's handler of bar messages (0 shows, 1 dismisses), shared by all bars. */
	public static final android.os.Handler handler = com.google.android.material.snackbar.TransientBarHandler.HANDLER;

	/**
	 * contentViewCallback animates the content as the bar appears and leaves.
	 */
	protected TransientBar(Context context, ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
		super(context, parent, content, contentViewCallback);
	}

	/** Dismisses the bar, reporting event (1 = its action was clicked) to the callbacks. */
	@Override
	public void dispatchDismiss(int event) {
		// Declared public here, so callers outside Material's package can dismiss with their own
		// event code.
		super.dispatchDismiss(event);
	}
}
