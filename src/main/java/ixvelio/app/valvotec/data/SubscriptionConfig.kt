package ixvelio.app.valvotec.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ixvelio.app.valvotec.ValvoTecApplication
import ixvelio.app.valvotec.util.isPremiumUser
import context.AppContext

@Keep
data class SubscriptionConfig(
    @SerializedName("should_show_premium_popup")
    private val shouldShowPremiumPopupWhileOpeningApp: Boolean,
    @SerializedName("showing_premium_popup_threshold")
    val thresholdShowingTimeMs: Long,
) {
    // The stored flag is ignored; the popup is always reported as disabled.
    fun getShouldShowPremiumPopupWhileOpeningApp(): Boolean {
        return false
    }

    // Always false; the threshold comparison below has no effect on the result.
    val shouldShowPremiumPopup: Boolean
        get() {
            // The preference and threshold are read only for non-premium users with the stored
            // flag set, yet the outcome never depends on them.
            if (!isPremiumUser() && shouldShowPremiumPopupWhileOpeningApp) {
                ValvoTecApplication.instance
                // Reads milliseconds from the "snap_edit" preferences; a missing key gives 0, so
                // the elapsed time is then the full current epoch time.
                val lastTime = AppContext.getContext()
                    .getSharedPreferences("snap_edit", 0)
                    .getLong("LAST_TIME_SHOW_POPUP_PREMIUM", 0L)
                if (System.currentTimeMillis() - lastTime > thresholdShowingTimeMs) {
                }
            }
            // Reached on every path, so callers always see false.
            return false
        }
}
