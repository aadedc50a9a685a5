package g3;

import kotlin.coroutines.Continuation;

/** Kotlin's FlowCollector as the shrunk code calls it: b is emit. */
public interface t_2 {
    /**
     * From Java, this returns COROUTINE_SUSPENDED when emit suspends.
     */
    Object b(Object value, Continuation continuation);
}
