package app.premium

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity

class PremiumPlanTertiaryCollector(private val activity: PremiumPlanActivity) {
    suspend fun collect() {
        // Index 2 tells the shared collector that values come from the tertiary flow.
        activity.viewModel.tertiaryFlow.collect(
            PlanFlowCollector(activity, 2)
        )
    }
}
