package params;

import org.koin.core.parameter.ParametersHolder;

/**
 * Koin's ParametersHolder as the definition bodies see it: the same values as the real one.
 */
public class DefinitionParameters extends ParametersHolder {
    public DefinitionParameters(ParametersHolder parameters) {
        // Built from the values and the useIndexedValues flag of parameters.
        super(parameters.get_values(), parameters.getUseIndexedValues());
    }
}
