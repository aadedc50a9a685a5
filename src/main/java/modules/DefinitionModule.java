package modules;

/**
 * Koin's Module under the name CompositeLambda uses (see ModuleBuilder).
 */
public class DefinitionModule extends ModuleBuilder {
    /**
     * Passes createdAtStart through unchanged; this class adds no state of its own.
     */
    public DefinitionModule(boolean createdAtStart) {
        super(createdAtStart);
    }
}
