/*
 * Coroutine body that ties a PremiumPlanLoader, built from the same adapter and activity, to the
 * activity's lifecycle.
 */
package app.premium

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BackdropPagerLoop(
    private val adapter: BackdropAdapter,
    private val activity: PremiumPlanActivity
) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body for launch; the continuation is not used. */
    constructor(continuation: Continuation<*>?, adapter: BackdropAdapter, activity: PremiumPlanActivity) : this(adapter, activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // repeatOnLifecycle runs the block at STARTED, cancels it below that, restarts it on each
        // return, and keeps run suspended until the activity is destroyed.
        activity.repeatOnLifecycle(
            Lifecycle.State.STARTED, PremiumPlanLoader(null, adapter, activity) as suspend CoroutineScope.() -> Unit
        )
    }
}
