package app.home.click;

import g3.t_2;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends lh.c_2 {

    public Object result;

    public int label;
    public final t_2 flowCollector;

    public FlowContinuation(t_2 flowCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the top bit and keeps the lower bits, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The collector is called back with this object as its continuation, and result holds the
        // value passed to m.
        return this.flowCollector.b(null, this);
    }
}
