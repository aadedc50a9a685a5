// Stand-in for ironSource's mediation SDK entry point; the ad network is not reachable. Init
// completes at once; an interstitial load succeeds and showing it reports opened, shown and closed,
// unless a test calls setInterstitialAvailable(false); banners show nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;
    private static boolean interstitialAvailable = true;
    private static boolean interstitialReady;

    private IronSource() {
    }

    /** For tests only: whether the network has an interstitial to give on the next load. */
    public static synchronized void setInterstitialAvailable(boolean available) {
        interstitialAvailable = available;
    }

    public static void setMetaData(String key, String value) {
    }

    public static void setUserId(String userId) {
    }

    /**
     * Always null in this stub, unlike ironSource, which returns the device's advertising ID.
     */
    public static String getAdvertiserId(Context context) {
        return null;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void init(Context context, String appKey, InitializationListener listener) {
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static synchronized boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        boolean ready;
        synchronized (IronSource.class) {
            interstitialReady = interstitialAvailable;
            ready = interstitialReady;
        }
        LevelPlayInterstitialListener listener = interstitialListener;
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.onAdReady(new AdInfo());
        } else {
            listener.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
        }
    }

    /**
     * All three callbacks run on the calling thread before this returns, unlike ironSource, where
     * onAdClosed comes only when the user dismisses the ad.
     */
    public static void showInterstitial(String placementName) {
        boolean ready;
        synchronized (IronSource.class) {
            ready = interstitialReady;
            interstitialReady = false;
        }
        LevelPlayInterstitialListener listener = interstitialListener;
        if (listener == null) {
            return;
        }
        if (ready) {
            AdInfo adInfo = new AdInfo();
            listener.onAdOpened(adInfo);
            listener.onAdShowSucceeded(adInfo);
            listener.onAdClosed(adInfo);
        } else {
            listener.onAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"), null);
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /**
     * The placement name is ignored here, and the failure is reported at once on the calling
     * thread.
     */
    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        LevelPlayBannerListener listener = banner.getLevelPlayBannerListener();
        if (listener != null) {
            listener.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_BN_LOAD_NO_FILL, "No ads to show"));
        }
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.removeAllViews();
        banner.setLevelPlayBannerListener(null);
    }
}
