package app.callbacks;

import android.os.Handler;
import android.os.Message;

import app.snackbar.SnackbarManager;
import app.snackbar.SnackbarRecord;

/** A Handler.Callback that switches on kind; kind 3 is the snackbar manager's: message 0 times out its record. */
public final class HandlerCallback implements Handler.Callback {
	public final Object owner;
	public final int kind;

	public HandlerCallback(Object owner, int kind) {
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public boolean handleMessage(Message message) {
		// Any other kind or message returns false, so the Handler falls back to its own
		// handleMessage.
		if (this.kind != 3 || message.what != 0) {
			return false;
		}
		SnackbarManager manager = (SnackbarManager) this.owner;
		SnackbarRecord record = (SnackbarRecord) message.obj;
		// The check and the dismissal happen under the manager's lock, so current and next cannot
		// change between them.
		synchronized (manager.lock) {
			// Only a record still current or queued is dismissed, with event 2 (timeout).
			if (manager.current == record || manager.next == record) {
				manager.notifyDismissed(record, 2);
			}
		}
		return true;
	}
}
