/*
 * Gson model of editor settings whose getters replace a null value with its default and clamp it
 * into a fixed range.
 */
package ixvelio.app.valvotec.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

@Keep
data class EditorConfig(
    @SerializedName("outline_cache_interval")
    val outlineCacheInterval: Int? = 5,
    @SerializedName("outline_cross_round")
    val outlineCrossRound: Float? = 0.5f,
    @SerializedName("initial_loading_time")
    val initialLoadingTime: Int? = 50,
    @SerializedName("rating_interval")
    val ratingInterval: Long? = TimeUnit.DAYS.toMillis(10),
) {
    /**
     * Clamped to 5..50, so 80 gives 50 and null gives 5.
     */
    val formattedOutlineCacheInterval
        get() = min(50, max(5, outlineCacheInterval ?: 5))

    val formattedOutlineCrossRound
        get() = min(0.8f, max(0.4f, outlineCrossRound ?: 0.5f))

    /**
     * Clamped to 20..200, then widened to Long, so 10 gives 20L.
     */
    val editorInitialLoadingTime
        get() = min(200, max(20, initialLoadingTime ?: 50)).toLong()

    /**
     * Only a null fallback is applied here, with no range check.
     */
    val ratingIntervalTime
        get() = ratingInterval ?: TimeUnit.DAYS.toMillis(10)
}
