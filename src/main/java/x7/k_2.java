package x7;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Lifecycle's coroutine helpers (shrunk into one class). */
public final class k_2 {
    private k_2() {
    }

    /** lifecycleScope: cancelled when the owner is destroyed. */
    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        // Work launched here runs on the main thread and stops when the owner is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
