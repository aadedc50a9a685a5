/*
 * Empty context singleton: plus returns its argument, get finds nothing, and minusKey and fold
 * leave their input as it is.
 */
package app.coroutines.context;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    /**
     * Deserialization resolves to INSTANCE, so the identity comparison with it in
     * ContextOperation.combine still matches after a round trip.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        ka.a_2.o(context, "context");
        return context;
    }

    @Override
    public final Element get(Key key) {
        ka.a_2.o(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        // equals is not overridden, so identity decides equality and the constant hash stays
        // consistent with it.
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        ka.a_2.o(key, "key");
        return this;
    }

    @Override
    public final Object fold(Object initial, sh.e_2 operation) {
        ka.a_2.o(operation, "operation");
        return initial;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
