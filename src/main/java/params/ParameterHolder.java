package params;

import org.koin.core.parameter.ParametersHolder;

/**
 * Koin's ParametersHolder under the name ContextDefinition uses (see DefinitionParameters).
 */
public class ParameterHolder extends DefinitionParameters {
    public ParameterHolder(ParametersHolder parameters) {
        // Adds nothing; only the name differs from DefinitionParameters.
        super(parameters);
    }
}
