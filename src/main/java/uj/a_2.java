package uj;

import modules.DefinitionModule;

/**
 * Koin's Module under its shrunk name, as the module bodies of h4.f_2 see it (see
 * modules.ModuleBuilder).
 */
public class a_2 extends DefinitionModule {
    public a_2(boolean createdAtStart) {
        // createdAtStart goes to DefinitionModule unchanged; nothing else is kept here.
        super(createdAtStart);
    }
}
