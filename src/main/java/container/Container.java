package container;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.Koin;

import definitions.DefinitionRegistry;
import diagnostics.Logger;
import modules.ModuleBuilder;

/**
 * Koin itself: its logger, its registry of definitions (content) and the loading of modules.
 */
public final class Container {
    public final Koin koin;
    public final Object logger;
    public final Object content;

    /**
     * Logger and content wrap Koin's own logger and instance registry, so they see what Koin
     * holds.
     */
    public Container(Koin koin) {
        this.koin = koin;
        this.logger = new Logger(koin.getLogger());
        this.content = new DefinitionRegistry(koin.getInstanceRegistry());
    }

    /** Loads the modules' definitions; allowOverride lets a definition replace one of the same key. */
    public void loadModules(List modules, boolean allowOverride) {
        // Every element must be a ModuleBuilder, or a ClassCastException stops loading before Koin
        // is called. An empty list loads nothing.
        List<org.koin.core.module.Module> real = new ArrayList<>();
        for (Object module : modules) {
            real.add(((ModuleBuilder) module).module);
        }
        // All modules go in one call with the same allowOverride.
        koin.loadModules(real, allowOverride, false);
    }
}
