/*
 * Registers Android context bindings into a dependency module under the root qualifier, with
 * variant choosing which binding. Variant 0 wraps a ContextDefinition that returns the captured
 * application in a LazySingleton. It registers that singleton, queues it for eager creation when
 * the module's createdAtStart is set, and adds Context and Application as extra lookup keys that
 * point at that same singleton. Any other variant registers a single Context binding. invoke casts
 * its argument to ModuleBuilder, delegates to configure and returns Unit.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.Collection;

import callbacks.DoneClickListener;

import ixvelio.app.valvotec.ValvoTecApplication;

import support.BaseLambda;
import support.ClassRefs;

import helpers.FileUriHelper;

import app.nav.NodeKey;

import app.singleton.LazySingleton;

import checks.NullChecks;

import definitions.InstanceDefinition;

import modules.ModuleBuilder;

import qualifiers.ScopeQualifiers;

import kotlin.jvm.internal.ClassReference;

public final class AppModuleDefinition extends BaseLambda implements DoneClickListener {
    public final int variant;
    public final Context context;

    public AppModuleDefinition(ValvoTecApplication valvoTecApplication, int variant) {
        super(1);
        this.variant = variant;
        this.context = valvoTecApplication;
    }

    /**
     * Each branch registers the singleton before optionally adding it to eagerInstances, so the
     * eager list only holds instances the module already knows.
     */
    public final void configure(ModuleBuilder module) {
        NodeKey nodeKey = ScopeQualifiers.rootQualifier;
        int variant = this.variant;
        Context context = this.context;

        switch (variant) {
            case 0:
                NullChecks.checkNotNull(module, "$this$module");
                InstanceDefinition definition = new InstanceDefinition(nodeKey, ClassRefs.of(Application.class), new ContextDefinition(context, 0), 1);
                LazySingleton lazySingleton = new LazySingleton(definition);
                module.register(lazySingleton);
                if (module.createdAtStart) {
                    module.eagerInstances.add(lazySingleton);
                }
                // The application instance is also bound as Context and Application.
                ClassReference[] types = {ClassRefs.of(Context.class), ClassRefs.of(Application.class)};
                Collection collection = definition.secondaryTypes;
                NullChecks.checkNotNull(collection, "<this>");
                // The new list is presized for the existing secondary types plus the two added
                // here, and it replaces the old collection rather than being merged into it.
                ArrayList arrayList = new ArrayList(collection.size() + 2);
                arrayList.addAll(collection);
                arrayList.addAll(ArraysKt.asList(types));
                definition.secondaryTypes = arrayList;
                // The bound of 2 matches the length of types. Each type gets a mapping key built
                // from it and the definition's qualifiers, so a lookup by either Context or
                // Application returns the same lazySingleton.
                for (int index = 0; index < 2; index++) {
                    String mapping = FileUriHelper.mappingKey(types[index], definition.qualifier, definition.scopeQualifier);
                    NullChecks.checkNotNull(mapping, "mapping");
                    module.mappings.put(mapping, lazySingleton);
                }
                break;

            default:
                NullChecks.checkNotNull(module, "$this$module");
                // Variant 1 of ContextDefinition returns the context without casting it to
                // Application.
                InstanceDefinition contextDefinition = new InstanceDefinition(nodeKey, ClassRefs.of(Context.class), new ContextDefinition(context, 1), 1);
                LazySingleton contextSingleton = new LazySingleton(contextDefinition);
                module.register(contextSingleton);
                if (module.createdAtStart) {
                    module.eagerInstances.add(contextSingleton);
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleBuilder module = (ModuleBuilder) obj;
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;

        switch (variant) {
            case 0:
                this.configure(module);
                break;

            default:
                this.configure(module);
                break;
        }

        return unit;
    }
}
