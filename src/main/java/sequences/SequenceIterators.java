package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The function that gives a sequence's iterator, as flatMap hands it to FlatteningSequence.
 */
public final class SequenceIterators {
    /**
     * Opens whichever sequence it is given; FlatteningSequence casts the result to Iterator.
     */
    public static final Function1<Sequence<?>, java.util.Iterator<?>> ITERATOR = Sequence::iterator;

    private SequenceIterators() {
    }
}
