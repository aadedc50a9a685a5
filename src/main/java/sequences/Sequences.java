/*
 * Static helpers that wrap Kotlin sequences as ItemSequence.
 */
package sequences;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's sequence builders under the name callers use.
 */
public final class Sequences {
    private Sequences() {
    }

    /** sequenceOf(items) */
    @SafeVarargs
    public static <T> ItemSequence<T> of(T... items) {
        // Each iterator call makes a new list view over the array, so the sequence can be iterated
        // more than once and shows later writes to items.
        return () -> Arrays.asList(items).iterator();
    }

    /** Sequence<Sequence<T>>.flatten() */
    public static ItemSequence flatten(Sequence sequences) {
        Sequence flat = SequencesKt.flatten(sequences);
        return flat::iterator;
    }
}
