/*
 * Records whether the current video granted a reward, then hands that flag to each callback
 * waiting when the ad closes.
 */
package app.ads.ironsource

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

/**
 * Hands the end of a rewarded video to IronSourceAds.rewardedCallbacks.
 */
class RewardedVideoListener : LevelPlayRewardedVideoListener {
    private var rewarded = false

    override fun onAdRewarded(placement: Placement?, adInfo: AdInfo?) {
        rewarded = true
    }

    override fun onAdAvailable(adInfo: AdInfo?) {
    }

    override fun onAdUnavailable() {
    }

    override fun onAdClosed(adInfo: AdInfo?) {
        // Copying and clearing first means a callback registered during this round waits for the
        // next video.
        val callbacks = ArrayList(IronSourceAds.rewardedCallbacks)
        IronSourceAds.rewardedCallbacks.clear()
        val earned = rewarded
        rewarded = false
        callbacks.forEach { it(earned) }
    }
}
