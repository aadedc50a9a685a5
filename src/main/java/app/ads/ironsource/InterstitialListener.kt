package app.ads.ironsource

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes a waiting preload once the interstitial load has finished, ready or not.
 */
class InterstitialListener(private val cont: CancellableContinuation<Unit>) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        // ready is ignored, so the wait ends on a failed load too. Resuming twice would throw.
        if (cont.isActive) {
            cont.resume(Unit)
        }
    }
}
