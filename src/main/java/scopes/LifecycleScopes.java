package scopes;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** The lifecycle-ktx lifecycleScope extension under the name callers use. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /**
     * The scope belongs to the owner's lifecycle, so work launched in it is cancelled when that
     * lifecycle is destroyed.
     */
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** LifecycleOwner.lifecycleScope, under the name some callers use. */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return scopeOf(owner);
    }
}
