package app.premium

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity

class BackdropAutoScroller(
    private val adapter: BackdropAdapter,
    private val activity: PremiumPlanActivity
) {
    suspend fun run() {
        // The pager advances every 3000 ms; this suspends for as long as scrolling runs.
        adapter.autoScroll(activity.binding.backdropPager, 3000L)
    }
}
