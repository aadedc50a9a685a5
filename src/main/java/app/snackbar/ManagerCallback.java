package app.snackbar;

/** The bar's callback that the snackbar manager holds a record of (Material's SnackbarManager.Callback of a bar); it names its bar. */
public final class ManagerCallback {
	public final TransientBar bar;

	public ManagerCallback(TransientBar bar) {
		// bar is final, so the callback names the same bar for its whole life.
		this.bar = bar;
	}
}
