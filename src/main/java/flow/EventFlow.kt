package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Kotlin's MutableSharedFlow under the name callers use. */
class EventFlow<T>(delegate: MutableSharedFlow<T>) : MutableSharedFlow<T> by delegate

/** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) under the name callers use. */
object EventFlows {
    /** onBufferOverflow is given by its ordinal: 0 SUSPEND, 1 DROP_OLDEST, 2 DROP_LATEST. */
    @JvmStatic
    fun <T> create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Int): EventFlow<T> =
        EventFlow(MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.entries[onBufferOverflow]))
}
