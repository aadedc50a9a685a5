/*
 * A subscription view model that asks the base class to refresh the subscription as soon as it is
 * constructed.
 */
package app.settings;

import ixvelio.app.valvotec.repository.SubscriptionRepository;

public final class SubscriptionViewModel extends app.valvotec.base.SubscriptionViewModel {
   public SubscriptionViewModel(SubscriptionRepository repository) {
      super(repository);
      this.refreshSubscription();
   }
}
