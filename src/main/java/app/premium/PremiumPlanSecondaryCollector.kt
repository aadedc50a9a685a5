package app.premium

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity

class PremiumPlanSecondaryCollector(private val activity: PremiumPlanActivity) {
    suspend fun collect() {
        // Index 1 tells the shared collector that values come from the side flow.
        activity.viewModel.sideFlow.collect(PlanFlowCollector(activity, 1))
    }
}
