package material

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine that closes a drawer (the continuation argument is unused: the job is started fresh). */
class CloseDrawerJob(private val drawerState: DrawerState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sets the value to Closed at once; nothing here suspends or animates.
        drawerState.close()
    }
}
