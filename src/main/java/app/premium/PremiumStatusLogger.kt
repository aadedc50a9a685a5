package app.premium

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import ixvelio.app.valvotec.ValvoTecApplication
import ixvelio.app.valvotec.util.ProUserCheck
import ixvelio.app.valvotec.util.ProUserSuspend
import storage.getDataStore
import tracking.EventLogger

/**
 * A null plan means the user is treated as not subscribed; any non-null plan counts as premium.
 */
class PremiumStatusLogger(
    private val plan: fh.g_2?
) {
    suspend fun log() {
        val isSubscribed = plan != null

        // Store the premium status in DataStore
        val dataStore = ValvoTecApplication.instance.getDataStore()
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
