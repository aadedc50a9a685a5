package sequences;

/**
 * Kotlin's Sequence under the name callers use.
 */
public interface ItemSequence<T> extends kotlin.sequences.Sequence<T> {
}
