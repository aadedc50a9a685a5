/*
 * When invoked, collects values from the observable source, wrapped in FlowSource and passed
 * through an external helper, into the state holder through FlowSink.
 */
package app.flow

import observable.ObservableValue
import state.StateHolder

class StateCollector(private val source: ObservableValue, private val state: StateHolder) {
    suspend operator fun invoke() {
        com.facebook.appevents.g_2.a0(FlowSource(source, 0)).collect(FlowSink(state, 0))
    }
}
