/*
 * Holds three nullable Long settings that Gson maps from the listed JSON keys, and @Keep stops
 * shrinkers renaming or removing them.
 */
package ixvelio.app.valvotec.ads

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdConfig(
    @SerializedName("number_session_free_ads")
    val numberSessionFreeAds: Long?,
    @SerializedName("number_time_free_ads")
    val freeAdsTimeMs: Long?,
    @SerializedName("number_save_free_ads")
    val numberSaveFreeAds: Long?
)
