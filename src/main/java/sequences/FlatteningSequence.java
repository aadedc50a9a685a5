/*
 * Lazily flattens a sequence: transformer maps each outer item, iterator turns that result into an
 * Iterator, and the inner iterators are drained one after another. Nothing is read from source
 * until hasNext or next is called.
 */
package sequences;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Kotlin's FlatteningSequence (flatMap): each item of source is turned by transformer into
 * something iterator opens, and the items of all of those follow one another.
 */
public final class FlatteningSequence implements ItemSequence<Object> {
    private final Sequence source;
    private final Function1 transformer;
    private final Function1 iterator;

    public FlatteningSequence(Sequence source, Function1 transformer, Function1 iterator) {
        this.source = source;
        this.transformer = transformer;
        this.iterator = iterator;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator outer = source.iterator();
        return new Iterator<Object>() {
            // Starts empty so the first hasNext pulls the first outer item, and it is replaced
            // each time the current inner iterator runs dry.
            private Iterator inner = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                // This loops rather than checking once, so outer items whose inner iterator is
                // empty are skipped: an outer [[], [1]] yields just 1.
                while (!inner.hasNext()) {
                    if (!outer.hasNext()) {
                        return false;
                    }
                    inner = (Iterator) iterator.invoke(transformer.invoke(outer.next()));
                }
                return true;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return inner.next();
            }
        };
    }
}
