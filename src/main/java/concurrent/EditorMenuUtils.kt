package concurrent

import kotlinx.coroutines.CompletableDeferred

/**
 * Shared helpers (shrunk into one object).
 */
object EditorMenuUtils {
    /** A deferred that the billing query's result completes. */
    @JvmStatic
    fun <T> completableDeferred(): CompletableDeferred<T> = CompletableDeferred()
}
