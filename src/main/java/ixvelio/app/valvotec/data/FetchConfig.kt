/*
 * Gson model of remote fetch, timeout, watermark, app-version and download-limit settings. Every
 * field is nullable, and the companion holds fixed defaults plus a ready-made default instance.
 */
package ixvelio.app.valvotec.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FetchConfig(
    @SerializedName("fetch_interval_in_hour")
    val fetchIntervalInHours: Long?,
    @SerializedName("fetch_timeout_in_second")
    val fetchTimeoutInSeconds: Long?,
    @SerializedName("jwt_duration_in_min")
    val jwtDurationInMinutes: Int?,
    @SerializedName("request_timeout_in_second")
    val requestTimeoutInSecond: Long?,
    @SerializedName("enable_watermark")
    val enableWaterMark: Boolean?,
    @SerializedName("hide_suggestion_images_after_saved")
    val hideSuggestionImagesAfterSaved: Int?,
    @SerializedName("min_force_update_app_version")
    val minForceUpdateAppVersion: String?,
    @SerializedName("min_suggested_app_version")
    val minSuggestedAppVersion: String?,
    @SerializedName("latest_app_version")
    val latestAppVersion: String?,
    @SerializedName("max_free_download_count")
    val maxFreeDownloadCount: Int?,
) {
    companion object {
        const val DEFAULT_HIDE_SUGGESTION_IMAGES_AFTER_SAVED: Int = 3
        const val DEFAULT_REQUEST_TIMEOUT_IN_SECOND = 15L

        /**
         * Arguments are positional and follow the constructor order: fetch interval 0, fetch
         * timeout 0, JWT duration 5 minutes, request timeout 15 seconds, watermark off, hide after
         * 3 saves, all three versions "1.0.0", 5 free downloads.
         */
        @JvmField
        val defaultConfig = FetchConfig(
            0, 0, 5, DEFAULT_REQUEST_TIMEOUT_IN_SECOND,
            false, DEFAULT_HIDE_SUGGESTION_IMAGES_AFTER_SAVED,
            "1.0.0", "1.0.0", "1.0.0", 5
        )
    }
}
