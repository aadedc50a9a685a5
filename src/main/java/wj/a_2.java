package wj;

import org.koin.core.qualifier.Qualifier;

/**
 * Koin's Qualifier under its shrunk name: holds the real one.
 */
public final class a_2 {
    /**
     * Fixed at construction; a different qualifier needs a new wrapper.
     */
    public final Qualifier qualifier;

    public a_2(Qualifier qualifier) {
        this.qualifier = qualifier;
    }
}
