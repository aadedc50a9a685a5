package me;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Kotlin coroutine builders (shrunk into one class). */
public final class l_2 {
    private l_2() {
    }

    /**
     * launch(context, start, block) in the scope, with the defaults picked by mask (1: no extra
     * context, 2: start at once).
     */
    public static Job O(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Bit 1, or a null context, means no extra context, so the job gets only the scope's.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Without bit 2, start is a CoroutineStart ordinal (0 DEFAULT, 1 LAZY, 2 ATOMIC, 3
        // UNDISPATCHED); any other value throws.
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }
}
