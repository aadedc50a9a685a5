package vj;

import org.koin.core.parameter.ParametersHolder;

import params.ParameterHolder;

/**
 * Koin's ParametersHolder under its shrunk name, as ContextOperation's definition bodies see it.
 */
public final class a_2 extends ParameterHolder {
    public a_2(ParametersHolder parameters) {
        // parameters go to ParameterHolder unchanged; this class only renames it.
        super(parameters);
    }
}
