package sj;

import org.koin.core.instance.SingleInstanceFactory;

/**
 * Koin's SingleInstanceFactory under its shrunk name: the real factory of one definition.
 */
public final class c_2 {
    public final SingleInstanceFactory factory;

    public c_2(qj.a_2 definition) {
        // Each instance creates its own factory, so two instances keep separate singles of one
        // definition.
        this.factory = new SingleInstanceFactory(definition.bean);
    }
}
