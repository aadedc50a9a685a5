package modules;

import java.util.HashMap;
import java.util.HashSet;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.Module;

import app.singleton.Singleton;
import definitions.InstanceDefinition;

/**
 * Koin's Module: the definitions registered here go into the real module, which is what
 * startKoin loads. a/createdAtStart says whether the singles are created at start; c/eagerInstances
 * holds those singles.
 */
public class ModuleBuilder {
    public final Module module;
    public final boolean createdAtStart;
    public final boolean a;
    public final HashSet eagerInstances;
    public final HashSet c;
    /** Definitions registered through register, by mapping key. */
    public final HashMap mappings = new HashMap();

    public ModuleBuilder(boolean createdAtStart) {
        this.module = new Module(createdAtStart);
        this.createdAtStart = createdAtStart;
        // a and createdAtStart always hold the same value.
        this.a = createdAtStart;
        // Copied to a local so the anonymous set below can reach the module.
        Module module = this.module;
        // A single added here is created when Koin starts.
        this.eagerInstances = new HashSet() {
            @Override
            public boolean add(Object factory) {
                // Only sj.c_2 factories are marked for creation at start; any other object is just
                // stored.
                if (factory instanceof sj.c_2) {
                    module.prepareForCreationAtStart(((sj.c_2) factory).factory);
                }
                return super.add(factory);
            }
        };
        // c and eagerInstances are the same set, so adding through either marks the factory.
        this.c = this.eagerInstances;
    }

    /** Module.indexPrimaryType: registers the factory under its definition's type. */
    public final void a(sj.c_2 factory) {
        module.indexPrimaryType(factory.factory);
    }

    /** Registers a factory under its definition's type, qualifier and scope. */
    public final void register(Singleton factory) {
        InstanceDefinition definition = (InstanceDefinition) factory.definition;
        // A later factory with the same type, qualifier and scope replaces the earlier one in
        // mappings.
        mappings.put(BeanDefinitionKt.indexKey(definition.bean.getPrimaryType(), definition.qualifier, definition.scopeQualifier), factory);
    }
}
