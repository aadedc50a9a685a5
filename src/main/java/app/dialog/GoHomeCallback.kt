package app.dialog

import app.ads.ironsource.IronSourceAds
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run on the save screen as the user goes home: shows the go-home interstitial when one is ready
 * (none is loaded and waited for, as the screen closes right away).
 */
class GoHomeCallback(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        IronSourceAds.showInterstitial("INT_Go_Home", false)
    }
}
