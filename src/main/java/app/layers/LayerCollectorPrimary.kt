/*
 * Collects the source flow through a LayerCollector built with a fresh list, the sink and 0. It
 * suspends until the flow completes or is cancelled.
 */
package app.layers

import kotlinx.coroutines.CoroutineScope
import state.StateHolder

class LayerCollectorPrimary(
    private val source: LayerSource,
    private val sink: StateHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val layerList = mutableListOf<Any>()
        val collector = LayerCollector(layerList, sink, 0)
        source.flow.collect(collector)
    }
}
