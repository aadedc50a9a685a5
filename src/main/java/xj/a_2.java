package xj;

import org.koin.core.registry.ScopeRegistry;

/**
 * Koin's ScopeRegistry under its shrunk name; e is the root scope's qualifier.
 */
public final class a_2 {
    /**
     * Made once, when the class loads, from Koin's root scope qualifier.
     */
    public static final wj.a_2 e = new wj.a_2(ScopeRegistry.Companion.getRootScopeQualifier());

    private a_2() {
    }
}
