// Stand-in for ironSource's LevelPlayRewardedVideoListener; the ad network is not reachable and
// never calls it.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;

/**
 * This lacks ironSource's onAdOpened, onAdShowFailed and onAdClicked.
 */
public interface LevelPlayRewardedVideoListener {
    void onAdAvailable(AdInfo adInfo);

    void onAdUnavailable();

    void onAdClosed(AdInfo adInfo);

    void onAdRewarded(Placement placement, AdInfo adInfo);
}
