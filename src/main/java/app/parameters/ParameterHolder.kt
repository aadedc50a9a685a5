/*
 * Holds a list of values. firstOfType returns the first instance of a class, or null if none
 * matches.
 */
package app.parameters

import kotlin.reflect.KClass

open class ParameterHolder(
    val _values: List<Any?>
) {
    open fun firstOfType(clazz: KClass<*>): Any? {
        return _values.find { v -> clazz.isInstance(v) }
    }

    final override fun toString(): String {
        return _values.toList().let { "DefinitionParameters$it" }
    }
}
