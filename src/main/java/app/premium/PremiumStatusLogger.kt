package app.premium

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import context.AppContext
import ixvelio.app.valvotec.util.ProUserCheck
import ixvelio.app.valvotec.util.ProUserSuspend
import storage.getDataStore
import analytics.EventLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A null plan means the user is treated as not subscribed; any non-null plan counts as premium.
 */
class PremiumStatusLogger(
    private val plan: Pair<*, *>?
) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body for launch; the continuation is not used. */
    constructor(plan: Pair<*, *>?, continuation: Continuation<*>?) : this(plan)

    override suspend fun invoke(scope: CoroutineScope) = log()

    suspend fun log() {
        val isSubscribed = plan != null

        // Store the premium status in DataStore
        val dataStore = AppContext.get().getDataStore()
        dataStore.edit(ProUserSuspend(isSubscribed))

        // Set user property in Analytics
        val analytics = EventLogger.getAnalytics()
        // The property is read back from DataStore after the write above, so the two steps must
        // stay in this order.
        val isPro = runBlocking(block = ProUserCheck()).toString()
        analytics.setUserProperty("is_premium", isPro)

        // Log subscription status
        val subscriptionStatus = "Premium Plan status activated? :${plan != null}"
        AppLogger.tag("LogService")
        AppLogger.log(subscriptionStatus)
    }
}
