package menus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** Shared helpers (shrunk into one class). */
public final class EditorMenuUtils {
    private EditorMenuUtils() {
    }

    /** owner.lifecycleScope.launchWhenStarted(block): runs block only while the owner is started. */
    public static Job launchWhenStarted(LifecycleOwner owner, Function2 block) {
        // The job suspends while the owner is below STARTED and is cancelled when the owner is
        // destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner).launchWhenStarted(block);
    }
}
