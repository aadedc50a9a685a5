package scope;

import org.koin.core.scope.Scope;

import resolution.ResolutionScope;

/**
 * Koin's Scope under the name ContextDefinition uses (see ResolutionScope).
 */
public class InstanceScope extends ResolutionScope {
    public InstanceScope(Scope scope) {
        // Adds nothing. Every lookup goes through ResolutionScope to the same scope.
        super(scope);
    }
}
