package scope

import kotlinx.coroutines.Job

/**
 * The job of a scoping function's coroutine (coroutineScope, withContext): a flow may be collected
 * in one and still count as the collector's own coroutine.
 */
interface ScopedTask : Job
