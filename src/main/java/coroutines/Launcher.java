package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch with its default arguments, callable from Java. */
public final class Launcher {
    private Launcher() {
    }

    /**
     * launch$default: bit 1 of defaults means the context is the default (empty) one, bit 2 that
     * start is CoroutineStart.DEFAULT; otherwise start is the CoroutineStart ordinal.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // A null context is replaced too, even with bit 1 clear.
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Start indexes CoroutineStart in declaration order. E.g. defaults 1 with start 1 gives
        // LAZY; an index outside the values throws ArrayIndexOutOfBoundsException.
        CoroutineStart coroutineStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }
}
