package sh;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under its shrunk name; implementers write invoke as F. */
public interface e_2 extends Function2<Object, Object, Object> {
    /**
     * Implement this, not invoke; invoke wraps a continuation passed as the second argument before
     * calling it.
     */
    Object F(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        // A Kotlin continuation is handed on as jh.e_2, the type shrunk suspend bodies cast to.
        return F(p1, p2 instanceof kotlin.coroutines.Continuation ? jh.e_2.of((kotlin.coroutines.Continuation) p2) : p2);
    }
}
