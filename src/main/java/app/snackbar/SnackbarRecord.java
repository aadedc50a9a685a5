/*
 * Pairs a display duration with a weakly held ManagerCallback, so a queued record does not keep
 * its callback reachable.
 */
package app.snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
	public int duration;
	public final WeakReference<ManagerCallback> callbackRef;
	public boolean paused;

	public SnackbarRecord(int duration, ManagerCallback callback) {
		this.callbackRef = new WeakReference<>(callback);
		this.duration = duration;
	}
}
