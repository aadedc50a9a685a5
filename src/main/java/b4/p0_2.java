package b4;

import androidx.paging.FlowExtKt;

import kotlin.jvm.functions.Function2;

/** Paging's flow helpers (shrunk into one class). */
public final class p0_2 {
    private p0_2() {
    }

    /** simpleMapLatest: each value transformed, a running transform cancelled by the next value. */
    @SuppressWarnings("unchecked")
    public static hi.f_2 a(hi.f_2 flow, Function2 transform) {
        // The result is wrapped again with hi.f_2.of, so callers keep the same flow type.
        return hi.f_2.of(FlowExtKt.simpleMapLatest(flow, transform));
    }
}
