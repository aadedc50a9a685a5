/*
 * Fans a connectivity change out to each listener in the host's target set, copied under the
 * host's lock so listeners run unlocked and may change the set meanwhile.
 */
package app.requests;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ListenerBroadcaster implements Listener {

    public final SharedState host;

    public ListenerBroadcaster(SharedState host) {
        this.host = host;
    }

    @Override
    public final void dispatchState(boolean isConnected) {
        ArrayList listeners;
        synchronized (host) {
            listeners = new ArrayList((Set) host.target);

        }

        Iterator off = listeners.iterator();
        while (off.hasNext()) {
            ((Listener) off.next()).dispatchState(isConnected);
        }
    }
}
