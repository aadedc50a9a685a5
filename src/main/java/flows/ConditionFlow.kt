package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of source that meet the condition picked by kind; kind 6 lets false through.
 */
class ConditionFlow<T>(private val source: Flow<T>, private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { value ->
            if (matches(value)) {
                collector.emit(value)
            }
        }
    }

    /**
     * An unknown kind throws on the first collected value, not at construction.
     */
    private fun matches(value: T): Boolean = when (kind) {
        // Compared by equality with false, so null and non-Boolean values are filtered out.
        6 -> value == false
        else -> throw IllegalStateException("Unknown condition $kind")
    }
}
