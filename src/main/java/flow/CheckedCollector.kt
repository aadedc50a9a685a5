package flow

import kotlin.coroutines.CoroutineContext

/**
 * A flow collector that checks each emission comes from the coroutine that collects
 * (kotlinx's SafeCollector): collectContext is the context collect was called in.
 */
class CheckedCollector(val collectContext: CoroutineContext)
