package app.premium

import kotlinx.coroutines.flow.receiveAsFlow
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity

class PremiumPlanCollector(private val activity: PremiumPlanActivity) {
    suspend fun collect() {
        // Each plan is received once as it leaves the channel; index 0 marks this source.
        activity.viewModel.plans.receiveAsFlow().collect(
            PlanFlowCollector(activity, 0)
        )
    }
}
