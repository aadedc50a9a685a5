package bk;

import java.util.concurrent.Executor;

/**
 * Retrofit's DefaultCallAdapterFactory under its shrunk name: callbacks run on executor (see d_2).
 */
public final class m_2 extends d_2 {
    /**
     * The executor for callbacks, fixed at construction.
     */
    public final Executor executor;

    public m_2(Executor executor) {
        this.executor = executor;
    }
}
