/*
 * Extends EventViewModel with a SubscriptionRepository and a subscriptionState that starts at 0.
 * Each refreshSubscription call hands a new SyncSubscriptionState to me.l_2.O along with
 * x_2.U(this).
 */
package app.valvotec.base;

import com.facebook.internal.x_2;

import hi.k1_2;
import hi.l1_2;

import ixvelio.app.valvotec.repository.SubscriptionRepository;

public abstract class SubscriptionViewModel extends EventViewModel {

    public final SubscriptionRepository subscriptionRepository;
    public final k1_2 subscriptionState;

    public SubscriptionViewModel(SubscriptionRepository subscriptionRepository) {
        this.subscriptionRepository = subscriptionRepository;
        subscriptionState = l1_2.a(0);
    }

    public final void refreshSubscription() {
        me.l_2.O(x_2.U(this), null, 0, new SyncSubscriptionState(this, null), 3);
    }
}
