/*
 * Gives twenty-two DefinitionFactory values static single-letter aliases, e to z, so each letter
 * reads back the same object as its named constant.
 */
package ok;

import app.di2.DefinitionFactory;

/**
 * The definition bodies of DefinitionFactory (ids 0 to 21) under the shrunk names the module
 * bodies of h4.f_2 use.
 */
public final class e_2 {
    /**
     * The constructor is private so the class only serves as a holder of constants.
     */
    private e_2() {
    }

    /**
     * Each alias copies the reference at class initialisation, so it is the very same object as
     * the constant it names, and == between them holds.
     */
    public static final DefinitionFactory e = DefinitionFactory.apiClientSingleton;
    public static final DefinitionFactory f = DefinitionFactory.emptyStateSingleton;
    public static final DefinitionFactory g = DefinitionFactory.repositorySingleton;
    public static final DefinitionFactory h = DefinitionFactory.apiProxySingleton;
    /**
     * Letters e to h alias the entries named as singletons, and i to z those named as view models.
     * Each letter is fixed by its own line, so renaming DefinitionFactory entries means changing
     * these lines to match.
     */
    public static final DefinitionFactory i = DefinitionFactory.sessionViewModel;
    public static final DefinitionFactory j = DefinitionFactory.homeViewModel;
    public static final DefinitionFactory k = DefinitionFactory.cropViewModel;
    public static final DefinitionFactory l = DefinitionFactory.authViewModel;
    public static final DefinitionFactory m = DefinitionFactory.profileViewModel;
    public static final DefinitionFactory n = DefinitionFactory.mediaViewModel;
    public static final DefinitionFactory o = DefinitionFactory.insertGraphicViewModel;
    public static final DefinitionFactory p = DefinitionFactory.stockViewModel;
    public static final DefinitionFactory q = DefinitionFactory.splashViewModel;
    public static final DefinitionFactory r = DefinitionFactory.subscriptionViewModel;
    public static final DefinitionFactory s = DefinitionFactory.paywallViewModel;
    public static final DefinitionFactory t = DefinitionFactory.editorViewModel;
    public static final DefinitionFactory u = DefinitionFactory.settingsViewModel;
    public static final DefinitionFactory v = DefinitionFactory.pickerViewModel;
    public static final DefinitionFactory w = DefinitionFactory.onboardingViewModel;
    public static final DefinitionFactory x = DefinitionFactory.billingViewModel;
    public static final DefinitionFactory y = DefinitionFactory.rateViewModel;
    public static final DefinitionFactory z = DefinitionFactory.tutorialViewModel;
}
