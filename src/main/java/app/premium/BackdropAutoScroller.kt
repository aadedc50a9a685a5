/*
 * Coroutine body that starts the adapter's auto-scrolling of the activity's backdrop pager at a
 * 3000 ms interval; the constructor taking a continuation ignores it, and invoke simply delegates
 * to run.
 */
package app.premium

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BackdropAutoScroller(
    private val adapter: BackdropAdapter,
    private val activity: PremiumPlanActivity
) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body for launch; the continuation is not used. */
    constructor(continuation: Continuation<*>?, adapter: BackdropAdapter, activity: PremiumPlanActivity) : this(adapter, activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        adapter.autoScroll(activity.binding.backdropPager, 3000L)
    }
}
