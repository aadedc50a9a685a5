package definitions;

import java.util.Collection;
import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

/**
 * Koin's BeanDefinition: builds the real definition, whose body gets the scope and parameters
 * under the names the definition bodies cast them to. kind is 1 single, 2 factory, 3 scoped.
 */
public class InstanceDefinition {
    public final BeanDefinition bean;
    public final Qualifier scopeQualifier;
    public final Qualifier qualifier;
    public Collection secondaryTypes = Collections.emptyList();

    public InstanceDefinition(Qualifier scopeQualifier, KClass primaryType, Function2 body, int kind) {
        this.scopeQualifier = scopeQualifier;
        this.qualifier = null;
        // Wraps scope and parameters in yj.b_2 and vj.a_2 before calling the body, so the body
        // gets the types it casts to.
        Function2 definition = (scope, parameters) -> body.invoke(new yj.b_2((org.koin.core.scope.Scope) scope), new vj.a_2((org.koin.core.parameter.ParametersHolder) parameters));
        // Kind.values()[kind - 1] depends on Koin's enum order: 1 is Singleton, 2 Factory, 3
        // Scoped; 0 or above 3 throws ArrayIndexOutOfBoundsException.
        this.bean = new BeanDefinition(scopeQualifier, primaryType, null, definition, Kind.values()[kind - 1], Collections.emptyList());
    }
}
