package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' builders with their default arguments, callable from Java. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** launch$default; see Launcher.launch. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // Same bit rules as Launcher.launch, e.g. defaults 3 ignores both context and start.
        return Launcher.launch(scope, context, start, block, defaults);
    }

    /** runBlocking(block) in an empty context: blocks the calling thread until block returns. */
    public static Object runBlocking(Function2 block) {
        try {
            // Blocks the calling thread until block completes; on the main thread the UI stops
            // meanwhile.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, so code further up still sees the
            // interrupt.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
