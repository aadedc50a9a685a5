package state

/** Compose's MutableState of a flag, under the name the interaction collectors give it. */
typealias StateHolder = androidx.compose.runtime.MutableState<Boolean>
