package startup;

import org.koin.core.KoinApplication;

import container.Container;

/**
 * Koin's KoinApplication as startKoin's body sees it: the container being set up, and whether a
 * definition may replace another of the same key (Koin's default: yes).
 */
public final class ContainerSetup {
    public final KoinApplication application;
    public final Container container;
    /**
     * Fixed at true; it cannot be changed per setup.
     */
    public final boolean allowOverride = true;

    public ContainerSetup(KoinApplication application) {
        this.application = application;
        // Wraps the application's own Koin, so definitions loaded there are the ones container
        // sees.
        this.container = new Container(application.getKoin());
    }
}
