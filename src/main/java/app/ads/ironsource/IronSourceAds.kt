/*
 * Decides per placement whether ads may show, and drives the IronSource SDK. loadBanner and
 * showInterstitial both consult isAdAllowed before any SDK call. initialize configures metadata
 * and listeners, then suspends until InitListener resumes it. Interstitial display coordinates
 * through the shared isInterstitialLoading flow and the interstitialCallbacks list.
 */
package app.ads.ironsource

import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.b1_2
import app.billing.AppConfig
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import flows.ConditionFlow
import interstitial.InterstitialListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.ads.AdConfig
import stateflow.createStateFlow
import util.EditorMenuUtils

object IronSourceAds {
    @JvmField
    val isInterstitialLoading = createStateFlow(false)

    /**
     * When true, only initialize reacts to it, by returning without touching the SDK.
     */
    @JvmField
    var adsDisabled = false

    @JvmField
    val interstitialCallbacks = ArrayList<(Boolean) -> Unit>()

    @JvmField
    val rewardedCallbacks = ArrayList<(Boolean) -> Unit>()

    @JvmField
    val bannerCallbacks = ArrayList<(Boolean) -> Unit>()

    @JvmField
    val adConfigs: Lazy<Map<String, AdConfig>> = lazy(b1_2.m)

    @JvmField
    val pendingCallbacks = ArrayList<Any>()

    /**
     * Checks run in order, and the first rule with a positive limit decides alone; null limits
     * count as 0 and are skipped, and a placement without an AdConfig is allowed whenever the
     * AdMob switch is on.
     */
    @JvmStatic
    fun isAdAllowed(placement: String): Boolean {
        val otherAdsEnabled = AppConfig.isAdMobEnabled()
        if (!otherAdsEnabled) {
            return false
        }
        val config = adConfigs.value[placement] ?: return true
        val currentSession = com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.t(), "SESSION_COUNTER")

        // Example: numberSessionFreeAds = 3 blocks sessions 1 to 3 and allows session 4, and the
        // later rules are not consulted.
        val sessionFreeAds = config.numberSessionFreeAds ?: 0L
        if (sessionFreeAds > 0L) {
            return currentSession > sessionFreeAds
        }
        // Taken only when the first_launch check returns true. Example: a limit of 60000 with the
        // app opened 30000 ms ago gives false.
        val freeAdsTimeMs = config.freeAdsTimeMs ?: 0L
        if (freeAdsTimeMs > 0L && com.bumptech.glide.d_2.u("first_launch", true, com.bumptech.glide.d_2.t())) {
            return System.currentTimeMillis() -
                com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.t(), "OPENED_APP_TIME") > freeAdsTimeMs
        }
        // Uses >=, unlike the session rule: a limit of 2 blocks with 1 saved image and allows with
        // 2.
        val saveFreeAds = config.numberSaveFreeAds ?: 0L
        if (saveFreeAds > 0L) {
            val savedCount = com.bumptech.glide.d_2.t().getSharedPreferences(
                "snap_edit",
                Context.MODE_PRIVATE
            )
                .getInt("SAVED_IMAGE_COUNT", 0)
            return savedCount >= saveFreeAds
        }
        return true
    }

    /**
     * All metadata and both LevelPlay listeners are set before IronSource.init, which receives the
     * continuation through InitListener.
     */
    @JvmStatic
    suspend fun initialize(activity: Activity) {
        if (adsDisabled) {
            return
        }
        suspendCancellableCoroutine<Unit> { cont ->
            IronSource.setMetaData("do_not_sell", "true")
            IronSource.setMetaData("is_child_directed", "false")
            IronSource.setMetaData("AdMob_TFCD", "false")
            IronSource.setMetaData("AdMob_TFUA", "false")
            IronSource.setMetaData("AdMob_MaxContentRating", "MAX_AD_CONTENT_RATING_G")
            IronSource.setMetaData("AppLovin_AgeRestrictedUser", "false")
            IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE")
            IronSource.setMetaData("META_Mixed_Audience", "true")

            IronSource.setLevelPlayInterstitialListener(InterstitialListener())
            IronSource.setLevelPlayRewardedVideoListener(RewardedVideoListener())

            IronSource.setUserId(IronSource.getAdvertiserId(activity))
            IronSource.init(
                activity,
                activity.getString(R.string.ironsource_app_key),
                InitListener(cont)
            )
        }
    }

    /**
     * Null means the placement is blocked; otherwise the new layout is returned right after the
     * load request, with outcomes going to callback through BannerListener.
     */
    @JvmStatic
    fun loadBanner(activity: Activity, placement: String, callback: LabelProvider): IronSourceBannerLayout? {
        if (!isAdAllowed(placement)) {
            return null
        }
        val banner = IronSource.createBanner(activity, ISBannerSize.BANNER)
        banner.setLevelPlayBannerListener(BannerListener(callback))

        // Gọi loadBanner có placement
        IronSource.loadBanner(banner, placement)
        return banner
    }

    /**
     * Returns true whenever no interstitial is shown, either because it is blocked or still not
     * ready, and false only once the callback added below runs.
     */
    suspend fun showInterstitial(placement: String, tryLoad: Boolean): Boolean {
        if (!isAdAllowed(placement)) {
            return true
        }
        if (tryLoad && !IronSource.isInterstitialReady()) {
            // Waits at most 10 seconds on the interstitial state.
            kotlinx.coroutines.withTimeoutOrNull(10000L) {
                EditorMenuUtils.awaitFirst(ConditionFlow(isInterstitialLoading, 6))
            }
        }
        // Requests a load for a later call but does not wait for it.
        if (!IronSource.isInterstitialReady()) {
            IronSource.loadInterstitial()
            return true
        }
        return suspendCancellableCoroutine { cont ->
            interstitialCallbacks.add {
                cont.resume(false)
            }
            IronSource.showInterstitial(placement)
        }
    }
}
