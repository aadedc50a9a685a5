package resolution;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin's ResolutionContext: the scope an instance is made in and the parameters it gets.
 */
public final class CreationContext {
    public final Scope scope;
    public final ParametersHolder parameters;

    /**
     * Both are stored as given, with no copy and no null check.
     */
    public CreationContext(Scope scope, ParametersHolder parameters) {
        this.scope = scope;
        this.parameters = parameters;
    }
}
