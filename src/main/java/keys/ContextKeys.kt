/*
 * Gives Java static access to the Job and CoroutineExceptionHandler keys, for looking up those
 * elements in a coroutine context.
 */
package keys

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Keys of coroutine context elements. */
object ContextKeys {
    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job

    @JvmField
    val EXCEPTION_HANDLER: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler
}
