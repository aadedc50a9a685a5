/*
 * Holds startup UI state in state flows: the splash starts visible and the destination is null
 * until the flow sets one. It also initialises the ads SDK and logs an error when that yields
 * null, including when the ten-second timeout expires.
 */
package startup

import android.app.Activity
import app.ads.ironsource.IronSourceAds
import app.valvotec.base.EventViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import logging.AppLogger

class OnboardingViewModel : EventViewModel() {
    val splashVisible = MutableStateFlow(true)

    val destination: MutableStateFlow<Destination?> = MutableStateFlow(null)


    suspend fun initAds(activity: Activity) {
        withTimeoutOrNull(10_000L) {
            IronSourceAds.initialize(activity)
        }.let { res ->
            if (res == null) {
                AppLogger.log.e(Throwable("Cannot init ads sdk"))
            }
        }
        return
    }

}
