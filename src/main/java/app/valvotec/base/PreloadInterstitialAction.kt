package app.valvotec.base

import app.ads.ironsource.IronSourceAds
import app.ads.ironsource.InterstitialListener
import app.billing.AppConfig
import com.ironsource.mediationsdk.IronSource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Executes the interstitial ad preload action.
 *
 * This action initializes the ad system and pre-loads an interstitial ad
 * if the ad system is enabled and an interstitial is not already ready.
 *
 * @receiver The base activity context.
 */
internal suspend fun BaseActivity.PreloadInterstitialAction() {
    if (IronSourceAds.adsDisabled) return

    // Initialize ad system
    IronSourceAds.initialize(this)

    // Initialization above still runs even when this check stops the preload.
    if (!AppConfig.isAdMobEnabled()) return

    if (IronSource.isInterstitialReady()) return

    // Suspends until the listener registered below resumes the continuation; nothing shown resumes
    // it on cancellation.
    suspendCancellableCoroutine { cont ->
        IronSourceAds.isInterstitialLoading.update { true }
        IronSourceAds.bannerCallbacks.add(InterstitialListener(cont))
        // Load an interstitial ad
        IronSource.loadInterstitial()
    }
}
