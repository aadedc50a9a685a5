/*
 * A single shared sequence with no items; each call to iterator hands back an empty iterator, so
 * iteration ends at once.
 */
package sequences;

import java.util.Collections;
import java.util.Iterator;

/**
 * Kotlin's empty sequence.
 */
public final class EmptySequence implements ItemSequence<Object> {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
