package lh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl (a suspend function's state) under its shrunk name: subclasses write
 * invokeSuspend as m.
 */
public abstract class c_2 extends ContinuationImpl implements jh.e_2 {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        // Final, so subclasses supply only m, and every resumption reaches m through here.
        return m(result);
    }
}
