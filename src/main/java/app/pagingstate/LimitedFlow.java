/*
 * Wraps an upstream stream with a count-limited collector chosen by kind. Kind 0 uses a
 * LimitCollector; any other kind uses a CountingCollector with a fresh FlagHolder. In both cases
 * collect returns COROUTINE_SUSPENDED when the upstream suspends and Unit otherwise.
 */
package app.pagingstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LimitedFlow implements flows.Stream {
    public final int kind;

    public final flows.Stream upstream;
    /**
     * Limit handed to whichever collector kind selects.
     */
    public final int count;

    public LimitedFlow(flows.Stream flow, int i, int kind) {
        this.kind = kind;
        this.upstream = flow;
        this.count = i;
    }

    @Override
    public final Object collect(flows.StreamCollector flowCollector, Continuation continuation) {
        core.Unit unit = core.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LimitCollector mapper = new LimitCollector(flowCollector, this.count, 1);
                Object obj = this.upstream.collect(mapper, continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            }
            default: {
                // A new flag per collect call keeps separate collections of this flow from sharing
                // that state.
                references.FlagHolder flag = new references.FlagHolder();
                Object obj = this.upstream.collect(new flows.CountingCollector(flag, this.count, flowCollector), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            }
        }
    }
}
