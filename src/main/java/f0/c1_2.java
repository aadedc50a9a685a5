package f0;

import org.koin.core.instance.FactoryInstanceFactory;

/**
 * Shared helpers (shrunk into one class).
 */
public final class c1_2 {
    private c1_2() {
    }

    /** Reflection.mutableProperty1: the reference to a property named by owner, name and JVM signature. */
    public static ai.g_2 m(Class owner, String name, String signature, int flags, th.z_2 factory) {
        th.n_2 property = new th.n_2(owner, name, signature, flags);
        // The factory's result is ignored; the caller gets the reference built here.
        factory.mutableProperty1(property);
        return property;
    }

    /** Koin's factory registration: a new instance on every lookup of the definition's type. */
    public static void r(qj.a_2 definition, uj.a_2 module) {
        // Indexes only the primary type, and each call wraps the bean in a new factory.
        module.module.indexPrimaryType(new FactoryInstanceFactory(definition.bean));
    }
}
