package app.ads.ironsource

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
import timber.log.Timber

/**
 * Listens to one banner placement's load; callback is the caller's handle for that placement.
 */
class BannerListener(val callback: LabelProvider) : LevelPlayBannerListener {
    override fun onAdLoaded(adInfo: AdInfo?) {
    }

    /**
     * A failed load is only logged, and callback is never told.
     */
    override fun onAdLoadFailed(error: IronSourceError?) {
        Timber.d("Banner not loaded: %s", error)
    }
}
