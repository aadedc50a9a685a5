package app.ads.ironsource

import com.ironsource.mediationsdk.sdk.InitializationListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes IronSourceAds.initialize once the SDK reports that it is initialised.
 */
class InitListener(private val cont: CancellableContinuation<Unit>) : InitializationListener {
    override fun onInitializationComplete() {
        // A cancelled wait is skipped, and so is a second report, because resuming twice would
        // throw.
        if (cont.isActive) {
            cont.resume(Unit)
        }
    }
}
