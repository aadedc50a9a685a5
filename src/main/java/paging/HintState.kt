package paging

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The latest viewport hint for one load direction, and the flow that sends each new one to the loader. */
class HintState {
    var value: ViewportHintValue? = null
    val flow = HintFlow()

    class HintFlow {
        // replay = 1 with DROP_OLDEST keeps only the latest hint, so tryEmit never fails and a
        // late collector still receives it.
        private val hints = MutableSharedFlow<ViewportHintValue>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        val values: SharedFlow<ViewportHintValue>
            get() = hints

        fun publish(hint: ViewportHintValue) {
            hints.tryEmit(hint)
        }
    }
}
