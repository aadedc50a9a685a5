/*
 * Runs one of several boolean-driven updates, picking the branch from kind fixed at construction
 * and casting arg to the type that branch expects. The constructor captures the target, the new
 * boolean and the branch, and run applies them in one step. Branches 0 and 2 act only when the
 * stored value actually changes, so running the same task twice has no further effect there.
 */
package app.requests;

import core.Session;
import core.SessionControl;
import core.SessionHolder;
import core.StreamSource;

import android.os.Looper;

import com.google.android.gms.internal.ads.a60;
import com.google.android.gms.internal.ads.kl1;
import com.google.android.gms.internal.ads.nl1;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.pe0;
import com.google.android.gms.internal.ads.yc0;

import net.ConnectivityMonitor;

import analytics.AnalyticsCore;
import analytics.EventLogger;
import analytics.LogFields;
import analytics.ServiceRunner;

import state.ResultHolder;

import timing.Countdown;

public final class DispatchTask implements Runnable {

    /**
     * New boolean state, applied by every branch except kind 3, which ignores it.
     */
    public final boolean enabled;
    /**
     * Target object whose required type depends on kind; a mismatched type fails with
     * ClassCastException only when run executes.
     */
    public final Object arg;
    /**
     * Selects the branch in run: 0 through 6 map to specific targets, and any other value falls
     * through to the session branch.
     */
    public final int kind;

    public DispatchTask(Object arg, boolean enabled,int kind) {
        this.kind = kind;
        this.arg = arg;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0 ->{
                ResultHolder holder = (ResultHolder) arg;
                // Branch 0 refuses to run off the main looper, so the connected flag and the
                // listener callback are only touched on the main thread.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalArgumentException("You must call this method on the main thread");
                }
                ConnectivityMonitor monitor = (ConnectivityMonitor) holder.monitor;
                boolean wasConnected = monitor.connected;
                monitor.connected = enabled;
                // Listeners are notified only on a real transition: false to true notifies once,
                // and a second run with true does nothing.
                if (wasConnected != enabled) {
                    ((Listener) monitor.listener).dispatchState(enabled);
                }
                return;
            }
            case 1 ->{
                yc0 controller = (yc0) arg;
                boolean value = enabled;
                // Passes null first and 0 last, with the new value in fifth position after values
                // read from the controller.
                controller.k.m(null, controller.t.zzf(), controller.t.zzl(), controller.t.zzm(), value, controller.j(), 0);
            }
            case 2 ->{
                nl1 player = ((kl1) ((a60) arg).e).c;
                boolean value = enabled;
                // Comparing first means an event under key 23 is built and sent only when the
                // stored value changes.
                if (player.O != value) {
                    player.O = value;
                    p_2 event = new p_2(value, 4);
                    pe0 listeners = player.k;
                    listeners.b(23, event);
                    listeners.a();
                }
            }
            case 3 ->{
                ((ServiceRunner) arg).service.start();
            }
            case 4 ->{
                AnalyticsCore analyticsCore = (AnalyticsCore) arg;
                // The status and the default are captured before the write so the checks below can
                // compare old against new; a null default counts as false.
                boolean wasEnabled = ((EventLogger) analyticsCore.owner).isEnabled();
                Boolean bool = ((EventLogger) analyticsCore.owner).defaultCollection;
                boolean wasDefault = bool != null && bool.booleanValue();
                ((EventLogger) analyticsCore.owner).defaultCollection = Boolean.valueOf(enabled);
                if (wasDefault == enabled) {
                    LogFields log = ((EventLogger) analyticsCore.owner).log;
                    EventLogger.checkInitialized(log);
                    log.verbose.log(Boolean.valueOf(enabled), "Default data collection state already set to");
                }
                // Warns when the actual status did not move, or when it now disagrees with the new
                // default; e.g. status false, default set to true, status then true: it moved and
                // matches, so no warning is logged.
                if (((EventLogger) analyticsCore.owner).isEnabled() == wasEnabled
                        || ((EventLogger) analyticsCore.owner).isEnabled() != (((EventLogger) analyticsCore.owner).defaultCollection != null
                                && ((EventLogger) analyticsCore.owner).defaultCollection.booleanValue())) {
                    LogFields log = ((EventLogger) analyticsCore.owner).log;
                    EventLogger.checkInitialized(log);
                    log.warning.logPair(Boolean.valueOf(enabled), "Default data collection is different than actual status", Boolean.valueOf(wasEnabled));
                }
                analyticsCore.updateState();
            }
            case 5 ->{
                ((StreamSource) arg).callback.setActive(enabled);
            }
            case 6 ->{
                ((SessionControl) arg).target.setEnabled(enabled);
            }
            // Any kind not listed above, including negative values, lands here and treats arg as a
            // SessionHolder.
            default ->{
                boolean value = enabled;
                Object obj = arg;
                // Enabling marks the session active and restarts its countdown only when timeoutMs
                // is positive, so with 0 the countdown is left alone; the pending flag is cleared
                // whether or not the value is true.
                if (value) {
                    Session session = (Session) ((SessionHolder) obj).session;
                    session.active = true;
                    if (session.timeoutMs > 0) {
                        Countdown countdown = session.countdown;
                        countdown.stopped = false;
                        countdown.restart();
                    }
                }
                ((Session) ((SessionHolder) obj).session).pending = false;
            }
        }
    }
}
