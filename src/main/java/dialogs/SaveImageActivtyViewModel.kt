package dialogs

import analytics.EventLogger
import android.content.Intent
import android.os.Bundle
import app.billing.ImageStorage
import app.valvotec.base.EventViewModel
import billing.LocalImageRepository
import context.AppContext

/** State of the saved-image screen: reads the saved image's size and handles the premium banner. */
class SaveImageActivtyViewModel : EventViewModel() {
    val imageRepository = LocalImageRepository(AppContext.get(), ImageStorage(AppContext.get()))

    /** The premium banner was tapped: opens the premium plans, with the banner as the source. */
    fun onBannerClick() {
        // The click is logged before the screen opens.
        EventLogger.getInstance().tracker.logEvent(null, "POPUP_SAVED_IMAGE_CLICK_BANNER", Bundle(), false)
        val context = AppContext.get()
        // The target activity is named by a string. FLAG_ACTIVITY_NEW_TASK lets startActivity run
        // from a context that is not an activity.
        val intent = Intent()
            .setClassName(context, "ixvelio.app.valvotec.screen.premium.PremiumPlanActivity")
            .putExtra("source", "download_image_banner")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
