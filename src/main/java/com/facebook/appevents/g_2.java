package com.facebook.appevents;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Shared helpers (shrunk into one class). */
public final class g_2 {
    private g_2() {
    }

    /** lazy(mode, initializer) */
    public static Lazy L(LazyThreadSafetyMode mode, Function0 initializer) {
        // The mode decides how initialization is guarded when several threads read the value first
        // at once.
        return LazyKt.lazy(mode, initializer);
    }
}
