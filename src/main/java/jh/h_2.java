package jh;

/**
 * An element of a coroutine context (Kotlin's CoroutineContext.Element) under its shrunk name.
 */
public interface h_2 extends kotlin.coroutines.CoroutineContext.Element {
}
