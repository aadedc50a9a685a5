/*
 * Turns the ad SDK's interstitial events into answers for waiting callbacks: load events clear the
 * loading flag and answer the load queue, while show-failed and closed answer the show queue.
 * Opened and show-succeeded do nothing, so a show ends only on close or failure.
 */
package interstitial

import app.ads.ironsource.IronSourceAds
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener

/**
 * Ends a pending interstitial load (IronSourceAds.bannerCallbacks get whether an ad is ready) and
 * a shown interstitial (IronSourceAds.interstitialCallbacks get whether it was shown).
 */
class InterstitialListener : LevelPlayInterstitialListener {
    override fun onAdReady(adInfo: AdInfo?) {
        loadFinished(true)
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        loadFinished(false)
    }

    override fun onAdOpened(adInfo: AdInfo?) {
    }

    override fun onAdShowSucceeded(adInfo: AdInfo?) {
    }

    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
        showFinished(false)
    }

    override fun onAdClosed(adInfo: AdInfo?) {
        showFinished(true)
    }

    private fun loadFinished(ready: Boolean) {
        IronSourceAds.isInterstitialLoading.value = false
        // Copying then clearing before calling means each callback runs once, and one that queues
        // a new request lands in the emptied list for the next event.
        val callbacks = ArrayList(IronSourceAds.bannerCallbacks)
        IronSourceAds.bannerCallbacks.clear()
        callbacks.forEach { it(ready) }
    }

    private fun showFinished(shown: Boolean) {
        val callbacks = ArrayList(IronSourceAds.interstitialCallbacks)
        IronSourceAds.interstitialCallbacks.clear()
        callbacks.forEach { it(shown) }
    }
}
