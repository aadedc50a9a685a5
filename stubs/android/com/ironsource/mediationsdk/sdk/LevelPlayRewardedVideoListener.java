// Stand-in for ironSource's LevelPlayRewardedVideoListener; the ad network is not reachable and
// never calls it.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface LevelPlayRewardedVideoListener {
    void onAdAvailable(AdInfo adInfo);

    void onAdUnavailable();

    void onAdClosed(AdInfo adInfo);
}
