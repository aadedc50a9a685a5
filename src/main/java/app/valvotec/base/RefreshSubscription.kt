package app.valvotec.base

/**
 * Asks the repository to refresh the subscription.
 */
suspend fun SubscriptionViewModel.RefreshSubscription() {
    // Only triggers a refresh; subscriptionState changes only when SyncSubscriptionState runs.
    subscriptionRepository.refresh()
}
