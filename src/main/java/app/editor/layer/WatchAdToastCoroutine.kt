/*
 * Shows the "INT_Save_Layer" interstitial and either reports success through onAdWatched or shows
 * a warning snack bar over the editor activity's window. The snack is built from a
 * SnackBarBuilder, its message view is attached to the decor view, and a global-layout listener is
 * registered before the primary action is performed.
 */
package app.editor.layer

import actions.ConfirmClickListener
import actions.SnackAction
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.ads.ironsource.IronSourceAds
import callbacks.DismissListener
import kotlinx.coroutines.CoroutineScope
import layout.LayoutListener
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.customview.SnackBar
import ixvelio.app.valvotec.customview.SnackBarBuilder
import ixvelio.app.valvotec.customview.SnackType as SnackBarType
import ixvelio.app.valvotec.customview.SnackMessageView
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity

class WatchAdToastCoroutine(
    private val onAdWatched: () -> Unit,
    private val activity: LayerEditorActivity
) {

    /**
     * When showInterstitial answers false, the method calls onAdWatched and shows nothing.
     * Otherwise it builds the warning snack and ends by performing its primary action, unless that
     * action is null.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // showInterstitial answers true when no ad was shown, false once a shown ad has closed.
        val adDisplayed = !IronSourceAds.showInterstitial("INT_Save_Layer", true)
        if (adDisplayed) {
            onAdWatched.invoke()
            return
        }

        // The three actions are tagged with event keys. The SnackBar built from this builder
        // exposes the iconRes, message and typeId that the apply block feeds into the message
        // view.
        val builder = SnackBarBuilder()
        builder.type = SnackBarType.WARNING
        builder.message = activity.getString(R.string.toast_not_watch_ads)
        builder.iconRes = R.drawable.ic_warning
        builder.primaryAction = SnackAction("TOAST_WATCH_ENTIRED_AD_LAUNCH")
        builder.secondaryAction = SnackAction("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
        builder.tertiaryAction = SnackAction("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")

        val toast = SnackBar(builder).apply {
            snackMessageView = SnackMessageView(activity)
            snackMessageView.setIcon(iconRes)
            snackMessageView.setMessage(message)
            snackMessageView.setColor(typeId)
            snackMessageView.setOnClosePressedListener(DismissListener(this, 10))
        }

        // Without a window the method returns silently, so neither the snack nor onAdWatched runs.
        val rootView = (activity.window ?: return).decorView as ViewGroup
        toast.rootView = rootView
        toast.exitAnimation = AnimationUtils.loadAnimation(activity, androidx.appcompat.R.anim.abc_fade_out)
        // Only the enter fade is shortened, to 100 ms. The exit fade keeps the duration defined in
        // its resource.
        toast.enterAnimation = AnimationUtils.loadAnimation(activity, androidx.appcompat.R.anim.abc_fade_in).apply {
            duration = 100L
        }

        // The message view is added directly to the decor view, so it is drawn over the whole
        // activity window.
        toast.rootView.addView(toast.snackMessageView)

        // Start showing the message once the root view has been laid out
        toast.rootView.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutListener(toast.rootView, ConfirmClickListener(2, toast, activity), 1)
        )

        (toast.primaryAction ?: return).perform()
    }
}
