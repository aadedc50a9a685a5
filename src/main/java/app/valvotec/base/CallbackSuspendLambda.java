/*
 * Suspend lambda in Kotlin's shape. i makes a fresh copy bound to the new continuation and stores
 * the argument in value. F builds that copy and runs m on it.
 */
package app.valvotec.base;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend block that passes each received value on to the callback.
public final class CallbackSuspendLambda extends lh.h_2 implements sh.e_2 {
    public Object value;
    public final sh.c_2 callback;

    public CallbackSuspendLambda(sh.c_2 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object m(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(result);
        Object value = this.value;
        // m never suspends: it hands value to callback and always returns Unit.
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation i(Object value, Continuation continuation) {
        // A new instance per call keeps each value apart from the values of other invocations.
        CallbackSuspendLambda callbackSuspendLambda = new CallbackSuspendLambda(this.callback, continuation);
        callbackSuspendLambda.value = value;
        return callbackSuspendLambda;
    }

    @Override
    public final Object F(Object value, Object continuation) {
        return ((CallbackSuspendLambda) i(value, (Continuation) continuation)).m(Unit.INSTANCE);
    }
}
