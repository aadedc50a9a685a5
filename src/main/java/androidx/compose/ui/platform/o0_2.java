package androidx.compose.ui.platform;

import java.util.Random;

/**
 * Thread-local values (shrunk into one class, picked by kind). Kind 13: a java.util.Random for
 * each thread (Kotlin's FallbackThreadLocalRandom storage).
 */
public final class o0_2 extends ThreadLocal<Object> {
    public final int kind;

    public o0_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        // Each thread gets its own Random on its first get, so threads never share a generator.
        return new Random();
    }
}
