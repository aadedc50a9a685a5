/*
 * Tracks which bar is shown through a current record and one queued next record. Timeouts are
 * scheduled on a main-looper handler, and show and dismiss messages go to TransientBar's shared
 * handler. Records hold their callbacks weakly. A collected callback makes notifyDismissed return
 * false and makes showNext clear current. Each timeout message uses its record as the token, so
 * removeCallbacksAndMessages(record) cancels just that record's pending timeout.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.callbacks.HandlerCallback;

public final class SnackbarManager {
    public static SnackbarManager instance;
    public SnackbarRecord current;
    public SnackbarRecord next;
    public final Object lock = new Object();
    /**
     * Messages on this handler are processed by HandlerCallback with code 3, and what is sent here
     * is message 0, the timeout.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 3));

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }

        return instance;
    }

    public final boolean notifyDismissed(SnackbarRecord record, int event) {
        ManagerCallback callback = record.callbackRef.get();
        if (callback != null) {
            // Cancels any pending timeout first, then posts message 1 with the event code as arg1
            // and the bar as obj.
            this.handler.removeCallbacksAndMessages(record);
            Handler barHandler = TransientBar.handler;
            barHandler.sendMessage(barHandler.obtainMessage(1, event, 0, callback.bar));
            return true;
        }

        return false;
    }

    public final boolean isCurrent(ManagerCallback callback) {
        SnackbarRecord current = this.current;
        // Compares by identity against the weakly referenced callback, so a collected referent
        // never matches.
        return current != null && callback != null && current.callbackRef.get() == callback;
    }

    public final void scheduleTimeout(SnackbarRecord record) {
        int duration = record.duration;
        // -2 means the record stays until dismissed
        if (duration == -2) {
            return;
        }

        // -1 is the short duration, other non-positive values the long one
        if (duration <= 0) {
            if (duration == -1) {
                duration = 1500;
            } else {
                duration = 2750;
            }
        }

        Handler handler = this.handler;
        // Clearing first keeps at most one timeout per record, so rescheduling restarts the delay
        // instead of stacking.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration);
    }

    public final void showNext() {
        SnackbarRecord next = this.next;
        if (next != null) {
            // Next is promoted before its callback is checked, so current is reset below if the
            // referent was collected.
            this.current = next;
            this.next = null;
            ManagerCallback callback = next.callbackRef.get();
            if (callback != null) {
                Handler barHandler = TransientBar.handler;
                // Message 0 carries the bar as obj and asks the bar handler to show it.
                barHandler.sendMessage(barHandler.obtainMessage(0, callback.bar));
            } else {
                this.current = null;
            }
        }
    }
}
