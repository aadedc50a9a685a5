package lh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda under its shrunk name: subclasses write invokeSuspend as m and
 * create(value, completion) as i.
 */
public abstract class h_2 extends SuspendLambda implements jh.e_2 {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    public Continuation i(Object value, Continuation completion) {
        // Both i overloads end in the jh.e_2 one unless a subclass overrides this one.
        return i(value, jh.e_2.of(completion));
    }

    /** create, for subclasses that write i with jh.e_2 (the shrunk Continuation). */
    public jh.e_2 i(Object value, jh.e_2 completion) {
        // SuspendLambda's own create throws UnsupportedOperationException, so a lambda that is
        // started must override an i overload.
        return jh.e_2.of(super.create(value, completion));
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Final, so creation always goes through i.
        return i(value, completion);
    }
}
