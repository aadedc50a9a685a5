package app.billing

import ixvelio.app.valvotec.repository.SubscriptionRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubscriptionRefresh(private val repository: SubscriptionRepository) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body for launch; the continuation is not used. */
    constructor(repository: SubscriptionRepository, continuation: Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Delegates entirely to the repository's refresh.
        repository.refresh()
    }
}
