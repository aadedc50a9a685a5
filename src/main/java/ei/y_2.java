package ei;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher (kotlinx.coroutines' CoroutineDispatcher) under its shrunk name: holds
 * the real one.
 */
public class y_2 {
    /**
     * Final, so each holder keeps one dispatcher for its whole life.
     */
    public final CoroutineDispatcher dispatcher;

    public y_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
