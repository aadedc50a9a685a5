package app.pagingstate;

import kotlin.coroutines.Continuation;

public final class AnalyticsCore extends frames.ContinuationFrame {
    public ProducerRunner source;
    public ProducerState scope;
    public sync.Lock flow;
    public Object value;
    public int state;
    public final ProducerRunner owner;

    public AnalyticsCore(ProducerRunner simpleProducerScope, Continuation continuation) {
        super(continuation);
        this.owner = simpleProducerScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the result, flags the resume in the sign bit of state, and re-enters owner.await
        // with this frame.
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
