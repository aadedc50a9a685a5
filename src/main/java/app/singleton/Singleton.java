package app.singleton;

import definitions.InstanceDefinition;

import resolution.CreationContext;

/**
 * Koin's InstanceFactory: makes the instances of one definition.
 */
public abstract class Singleton {
    /**
     * Held as Object; getOrCreate casts it.
     */
    public final Object definition;

    protected Singleton(Object definition) {
        this.definition = definition;
    }

    /** The instance for this context. */
    public abstract Object create(CreationContext context);

    /** Runs the definition's body with the context's scope and parameters. */
    public Object getOrCreate(CreationContext context) {
        InstanceDefinition instanceDefinition = (InstanceDefinition) definition;
        // A definition that is not an InstanceDefinition throws ClassCastException here.
        return instanceDefinition.bean.getDefinition().invoke(context.scope, context.parameters);
    }
}
