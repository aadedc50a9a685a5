/*
 * Keyed context contract: plus merges, get and minusKey work by key, fold accumulates.
 */
package app.coroutines.context;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext coroutineContext);

    Element get(Key key);

    CoroutineContext minusKey(Key key);

    Object fold(Object initial, sh.e_2 operation);
}
