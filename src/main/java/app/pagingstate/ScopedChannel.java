/*
 * Combines a coroutine scope and a send port in one object. send, trySend and close are forwarded
 * to the channel, while the coroutine context comes from the scope. Construction requires a
 * BufferedPort, which is then held only through its SendPort type. Both arguments must be
 * non-null.
 */
package app.pagingstate;

import kotlin.coroutines.Continuation;
import app.coroutines.context.CoroutineContext;

public final class ScopedChannel implements scopes.CoroutineScope, channels.SendPort {
    public final scopes.CoroutineScope scope;
    public final channels.SendPort channel;

    public ScopedChannel(scopes.CoroutineScope scope, channels.BufferedPort channel) {
        checks.NullChecks.checkNotNull(scope, "scope");
        checks.NullChecks.checkNotNull(channel, "channel");
        this.channel = channel;
        this.scope = scope;
    }

    @Override
    public final boolean close(Throwable th) {
        return this.channel.close(th);
    }

    @Override
    public final Object trySend(Object obj) {
        return this.channel.trySend(obj);
    }

    @Override
    public final Object send(Object obj, Continuation continuation) {
        return this.channel.send(obj, continuation);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
