package collections;

/**
 * Kotlin's AbstractCollection under the name callers use.
 */
public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
