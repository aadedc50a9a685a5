package scope;

import org.koin.core.qualifier.Qualifier;

import container.Container;

/**
 * Koin's root Scope as ScopeRegistry names it: hands on to the root scope of the running Koin, with
 * its qualifier and its id.
 */
public final class RootScopeDefinition extends InstanceScope {
    public final Qualifier scopeQualifier;
    public final String id;

    public RootScopeDefinition(Qualifier scopeQualifier, Container koin) {
        // Always the running Koin's root scope; scopeQualifier is only recorded and does not
        // choose which scope is used.
        super(koin.koin.getScopeRegistry().getRootScope());
        this.scopeQualifier = scopeQualifier;
        this.id = scope.getId();
    }
}
