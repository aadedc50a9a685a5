/*
 * Subscription view model that calls refreshSubscription once, right after handing the repository
 * to its base class.
 */
package app.dialog;

import ixvelio.app.valvotec.repository.SubscriptionRepository;

public final class SubscriptionViewModel extends app.valvotec.base.SubscriptionViewModel {

    public SubscriptionViewModel(SubscriptionRepository subscriptionRepository) {
        super(subscriptionRepository);
        refreshSubscription();
    }
}
