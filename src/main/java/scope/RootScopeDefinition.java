package scope;

import org.koin.core.qualifier.Qualifier;

import container.Container;

/**
 * Koin's root Scope as ScopeRegistry names it: hands on to the root scope of the running Koin; key is
 * its qualifier and qualifier its id.
 */
public final class RootScopeDefinition extends InstanceScope {
    public final Qualifier key;
    public final String qualifier;

    public RootScopeDefinition(Qualifier key, Container koin) {
        super(koin.koin.getScopeRegistry().getRootScope());
        this.key = key;
        this.qualifier = scope.getId();
    }
}
