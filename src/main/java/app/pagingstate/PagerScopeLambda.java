package app.pagingstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagerScopeLambda extends frames.LambdaFrame implements functions.MenuCallback {
    public final PagerScopeHolder holder;

    public PagerScopeLambda(PagerScopeHolder pagerScopeHolder, Continuation continuation) {
        // Arity 2: the lambda is invoked with a collector and a continuation.
        super(2, continuation);
        this.holder = pagerScopeHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh frame built by create, so no state carries over between
        // invocations.
        PagerScopeLambda lambda = (PagerScopeLambda) create((flows.StreamCollector) obj, (Continuation) obj2);
        core.Unit unit = core.Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always returns Unit.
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
        return core.Unit.INSTANCE;
    }
}
