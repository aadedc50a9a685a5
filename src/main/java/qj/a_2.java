package qj;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import definitions.InstanceDefinition;

/**
 * Koin's BeanDefinition under its shrunk name (see InstanceDefinition).
 */
public final class a_2 extends InstanceDefinition {
    public a_2(wj.a_2 scopeQualifier, KClass primaryType, Function2 body, int kind) {
        // Only the qualifier field of scopeQualifier reaches the definition.
        super(scopeQualifier.qualifier, primaryType, body, kind);
    }
}
