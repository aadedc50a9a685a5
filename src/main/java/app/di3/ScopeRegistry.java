package app.di3;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import checks.NullChecks;

import container.Container;

import app.nav.NodeKey;

import scope.RootScopeDefinition;

/**
 * Tracks scope qualifiers and scopes by id; the root scope is registered in both at construction.
 */
public final class ScopeRegistry {
    /**
     * Shared by every registry, so each root scope uses the same qualifier.
     */
    public static final NodeKey rootQualifier = new NodeKey();
    public final Container koin;
    public final HashSet scopeDefinitions;
    public final ConcurrentHashMap scopes;
    public final RootScopeDefinition rootScope;

    public ScopeRegistry(Container _koin) {
        NullChecks.checkNotNullParameter(_koin, "_koin");
        this.koin = _koin;
        this.scopeDefinitions = new HashSet();
        this.scopes = new ConcurrentHashMap();
        RootScopeDefinition rootScopeDefinition = new RootScopeDefinition(rootQualifier, _koin);
        this.rootScope = rootScopeDefinition;
        // Qualifier set and map stay in step: the root is added to both.
        this.scopeDefinitions.add(rootScopeDefinition.scopeQualifier);
        this.scopes.put(rootScopeDefinition.id, rootScopeDefinition);
    }
}
