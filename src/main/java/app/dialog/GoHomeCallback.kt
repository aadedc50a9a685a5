package app.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run on the save screen as the user goes home, while the screen is started. The code names
 * nothing for it to do there (home is started and the screen finished by its caller), so it does
 * nothing.
 */
class GoHomeCallback(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This returns at once, and the continuation argument is not kept.
     */
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
