package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch with its default arguments, under the name some callers use. */
public final class Builders {
    private Builders() {
    }

    /** launch$default; see coroutines.Launcher.launch. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // Same rules as CoroutineBuilders.launch, since both go to Launcher.
        return coroutines.Launcher.launch(scope, context, start, block, defaults);
    }
}
