package app.premium

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity

class BackdropPagerLoop(
    private val adapter: BackdropAdapter,
    private val activity: PremiumPlanActivity
) {
    suspend fun run() {
        // The loader is tied to the activity lifecycle and starts with a null plan.
        activity.repeatOnLifecycle(
            PremiumPlanLoader(null, adapter, activity)
        )
    }
}
