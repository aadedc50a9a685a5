package collections;

/**
 * Kotlin's AbstractMap under the name callers use.
 */
public abstract class BaseMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
