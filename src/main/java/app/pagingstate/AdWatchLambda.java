/*
 * Suspend lambda of arity one that runs a stored callback. invoke builds a fresh instance bound to
 * the given continuation and runs its body at once. That body returns the callback's invoke result
 * directly, with no suspension point of its own.
 */
package app.pagingstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AdWatchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements callbacks.DoneClickListener {
    public final callbacks.AdWatchCallback action;

    public AdWatchLambda(callbacks.AdWatchCallback action, Continuation continuation) {
        super(1, continuation);
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // A new instance per call means the lambda held by callers is never itself resumed.
        return new AdWatchLambda(this.action, continuation).invokeSuspend(fh.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);
        return this.action.invoke();
    }
}
