package delegates;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Kotlin's ReadWriteProperty (a property delegate) under the name callers use; callers also pass
 * the new value before the property.
 */
public interface DelegatedProperty extends ReadWriteProperty<Object, Object> {
    /**
     * Swaps the arguments into ReadWriteProperty's order of thisRef, property, value.
     */
    default void setValue(Object thisRef, Object value, KProperty<?> property) {
        setValue(thisRef, property, value);
    }
}
