package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Kotlin's MutableStateFlow under the name callers use. */
open class ValueFlow<T>(delegate: MutableStateFlow<T>) : MutableStateFlow<T> by delegate

/** MutableStateFlow(value) under the name callers use. */
object ValueFlows {
    /**
     * Each call wraps a new MutableStateFlow. Setting a value equal to the current one does not
     * emit again.
     */
    @JvmStatic
    fun <T> create(value: T): ValueFlow<T> = ValueFlow(MutableStateFlow(value))
}

/** MutableStateFlow under another name callers use. */
class StateFlow<T>(delegate: MutableStateFlow<T>) : ValueFlow<T>(delegate)

/** MutableStateFlow(value) under another name callers use. */
object StateFlows {
    /**
     * Same as ValueFlows.create, but typed as StateFlow.
     */
    @JvmStatic
    fun <T> mutableStateFlow(value: T): StateFlow<T> = StateFlow(MutableStateFlow(value))
}

/** MutableStateFlow under another name callers use. */
class StateHolder<T>(delegate: MutableStateFlow<T>) : ValueFlow<T>(delegate)

/** MutableStateFlow(value) under another name callers use. */
object StateHolders {
    /**
     * Same as ValueFlows.create, but typed as StateHolder.
     */
    @JvmStatic
    fun <T> create(value: T): StateHolder<T> = StateHolder(MutableStateFlow(value))
}
