/*
 * Coroutine body that turns the view model's plans channel into a flow and hands each received
 * value to a PlanFlowCollector tagged 0.
 */
package app.premium

import kotlinx.coroutines.flow.receiveAsFlow
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PremiumPlanCollector(private val activity: PremiumPlanActivity) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body for launch; the continuation is not used. */
    constructor(activity: PremiumPlanActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // With receiveAsFlow each sent plan reaches one collector only, and collect suspends until
        // the channel closes or the coroutine is cancelled.
        activity.getViewModel().plans.receiveAsFlow().collect(
            PlanFlowCollector(activity, 0)
        )
    }
}
