package app.ads.ironsource

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

/**
 * Hands the end of a rewarded video to IronSourceAds.rewardedCallbacks.
 */
class RewardedVideoListener : LevelPlayRewardedVideoListener {
    override fun onAdAvailable(adInfo: AdInfo?) {
    }

    override fun onAdUnavailable() {
    }

    override fun onAdClosed(adInfo: AdInfo?) {
        val callbacks = ArrayList(IronSourceAds.rewardedCallbacks)
        IronSourceAds.rewardedCallbacks.clear()
        callbacks.forEach { it(true) }
    }
}
