package b4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The onStart step of cachedIn, which tells a flow tracker; with no tracker it does nothing. */
class w_2(continuation: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * No tracker is held, so there is nothing to tell when collecting starts.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}
