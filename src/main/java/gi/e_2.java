package gi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;

/** Kotlin's channel (BufferedChannel) under its shrunk name (o is send); hands on to a real one. */
public final class e_2<E> {
    public final Channel<E> channel;

    public e_2(Channel<E> channel) {
        this.channel = channel;
    }

    /** send */
    public final Object o(E element, Continuation<? super Unit> continuation) {
        // Suspends while the buffer is full, and throws once the channel is closed for sending.
        return channel.send(element, continuation);
    }
}
