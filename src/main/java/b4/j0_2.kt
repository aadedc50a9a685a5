package b4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.runningReduce

/**
 * Body of a running-reduce flow (paging's simpleRunningReduce): emits the upstream's values,
 * each one reduced with the one before by operation. The continuation is not used.
 */
class j0_2(
    private val upstream: Flow<u_2.Multicast>,
    private val operation: v_2,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<u_2.Multicast>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<u_2.Multicast>) {
        // The first value is emitted as it is. Each later one is passed with its predecessor to
        // operation, which closes the older sharing.
        upstream.runningReduce { previous, next -> operation(previous, next) }.collect(collector)
    }
}
