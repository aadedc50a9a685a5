package app.valvotec.base

/**
 * Loads the current subscription status from the repository.
 */
suspend fun SubscriptionViewModel.LoadSubscriptionState(): Int {
    // The status is returned as a raw Int code.
    val status = subscriptionRepository.load()
    return status
}
