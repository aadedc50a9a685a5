package injection;

/**
 * Koin's Module under the name the module holders use (see modules.ModuleBuilder).
 */
public class DependencyModule extends uj.a_2 {
    public DependencyModule(boolean createdAtStart) {
        // createdAtStart is handed on unchanged to the superclass.
        super(createdAtStart);
    }
}
