package hi;

import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Kotlin's shared-flow helpers (shrunk into one class): a(replay, extra, overflow) is
 * MutableSharedFlow, and the field a marks a sharing that has no initial value.
 */
public final class y0_2 {
    /**
     * Compared only by identity, so no real value can be taken for it.
     */
    public static final Object a = new Object();

    private y0_2() {
    }

    public static x0_2 a(int replay, int extraBufferCapacity, gi.a_2 onBufferOverflow) {
        // The overflow policy applies only once the replay and extra buffer are both full.
        return new x0_2(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow.overflow));
    }
}
