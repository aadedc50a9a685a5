/*
 * Exposes channel.channel as a Flow that is built once here; collect forwards every call to it.
 */
package hi;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Kotlin's ChannelAsFlow under its shrunk name: consumeAsFlow when consume is true, receiveAsFlow
 * otherwise.
 */
public final class b_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public b_2(gi.e_2<T> channel, boolean consume) {
        // consumeAsFlow allows a single collection and cancels the channel after it; receiveAsFlow
        // lets several collectors split the elements.
        this.flow = consume ? FlowKt.consumeAsFlow(channel.channel) : FlowKt.receiveAsFlow(channel.channel);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
