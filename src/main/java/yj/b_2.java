package yj;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import scope.InstanceScope;

/**
 * Koin's Scope under its shrunk name, as ContextOperation's definition bodies see it; a is get.
 */
public final class b_2 extends InstanceScope {
    public b_2(Scope scope) {
        super(scope);
    }

    /** Scope.get(clazz, qualifier, parameters) */
    public final Object a(Qualifier qualifier, KClass clazz, Function0 parameters) {
        // The qualifier comes first here, unlike Scope.get, which takes the class first.
        return resolve(qualifier, clazz, parameters);
    }
}
