package app.billing

import ixvelio.app.valvotec.repository.SubscriptionRepository

class SubscriptionRefresh(private val repository: SubscriptionRepository) {
    suspend operator fun invoke() {
        // Delegates entirely to the repository's refresh.
        repository.refresh()
    }
}
