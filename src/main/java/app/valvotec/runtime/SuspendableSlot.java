package app.valvotec.runtime;

import java.util.concurrent.atomic.AtomicReference;

import sync.Mutex;
import sync.Mutexes;

/**
 * Holds the current mutator reference together with a mutex for serializing mutations.
 */
public final class SuspendableSlot {
    public final AtomicReference currentMutator = new AtomicReference(null);
    public final Mutex mutex = Mutexes.create();
}
