/*
 * Two-argument suspend lambda bound to a PagerScopeHolder. invoke creates a new instance for the
 * given continuation, runs its body once and returns Unit whatever the body returns. The body only
 * dereferences the holder, so nothing is emitted to the collector. A null holder throws
 * NullPointerException there.
 */
package app.pagingstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagerScopeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements callbacks.MenuCallback {
    public final PagerScopeHolder holder;

    public PagerScopeLambda(PagerScopeHolder pagerScopeHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = pagerScopeHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast checks that the first argument is a FlowCollector, but create ignores it and
        // keeps only the continuation.
        PagerScopeLambda lambda = (PagerScopeLambda) create((kotlinx.coroutines.flow.FlowCollector) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PagerScopeLambda(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);
        this.holder.getClass();
        return kotlin.Unit.INSTANCE;
    }
}
