/*
 * Holds the current mutator in an atomic reference, empty at first, alongside a mutex created
 * unlocked, for callers that coordinate mutations.
 */
package app.valvotec.runtime;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SuspendableSlot {
    public final AtomicReference currentMutator = new AtomicReference(null);
    public final Mutex mutex = MutexKt.Mutex(false);
}
