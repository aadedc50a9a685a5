package stateflow

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow(value) */
fun <T> createStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
