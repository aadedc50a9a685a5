package app.dialog;

import base.BaseSubscriptionViewModel;
import ixvelio.app.valvotec.repository.SubscriptionRepository;

/**
 * Refreshes subscription state as soon as it is constructed.
 */
public final class SubscriptionViewModel extends BaseSubscriptionViewModel {

    public SubscriptionViewModel(SubscriptionRepository subscriptionRepository) {
        super(subscriptionRepository);
        refreshSubscription();
    }
}
