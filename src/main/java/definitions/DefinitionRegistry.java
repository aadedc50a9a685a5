package definitions;

import java.util.Map;

import org.koin.core.registry.InstanceRegistry;

/**
 * Koin's InstanceRegistry: definitions maps each registered key to its factory.
 */
public final class DefinitionRegistry {
    public final Map definitions;

    public DefinitionRegistry(InstanceRegistry registry) {
        // Reads the registry's instances once, when this object is built.
        this.definitions = registry.getInstances();
    }
}
