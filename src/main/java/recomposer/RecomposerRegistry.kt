package recomposer

import kotlinx.coroutines.flow.MutableStateFlow
import orderedset.OrderedSet
import persistentset.ImmutableSet

/** The recomposers that are running, as an ordered set of RecomposerInfo. */
object RecomposerRegistry {
    /**
     * Starts empty. JvmField exposes the flow to Java as a plain static field.
     */
    @JvmField
    val runningRecomposers = MutableStateFlow<ImmutableSet>(OrderedSet.EMPTY)
}
