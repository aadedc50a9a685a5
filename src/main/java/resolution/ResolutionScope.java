package resolution;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Koin's Scope as the definition bodies see it: hands every lookup on to the real scope.
 */
public class ResolutionScope {
    public final Scope scope;

    public ResolutionScope(Scope scope) {
        this.scope = scope;
    }

    /** Scope.get(clazz, qualifier, parameters) */
    public final Object resolve(Qualifier qualifier, KClass clazz, Function0 parameters) {
        // Koin takes the class before the qualifier. This method takes the qualifier first.
        return scope.get(clazz, qualifier, parameters);
    }
}
