/*
 * Coroutine body that collects the view model's tertiaryFlow into a PlanFlowCollector tagged 2;
 * its constructor taking a continuation ignores it, so it can be passed straight to launch.
 */
package app.premium

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PremiumPlanTertiaryCollector(private val activity: PremiumPlanActivity) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body for launch; the continuation is not used. */
    constructor(activity: PremiumPlanActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Suspends until tertiaryFlow completes or the coroutine is cancelled.
        activity.getViewModel().tertiaryFlow.collect(
            PlanFlowCollector(activity, 2)
        )
    }
}
