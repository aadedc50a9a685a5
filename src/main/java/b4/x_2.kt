package b4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The onCompletion step of cachedIn, which tells a flow tracker; with no tracker it does nothing. */
class x_2(unused: Int, tracker: Any?, continuation: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    /**
     * No tracker is held, so completion and any cause are not passed on.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
    }
}
