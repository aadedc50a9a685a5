package properties;

import kotlin.reflect.KProperty;

/**
 * Kotlin's ReadWriteProperty as the shrunk code writes it: setValue takes the new value before the
 * property.
 */
public interface ReadWriteProperty<R, V> extends kotlin.properties.ReadWriteProperty<R, V> {
    /**
     * The value comes before the property, unlike Kotlin's own setValue.
     */
    void setValue(Object thisRef, Object value, KProperty property);

    @Override
    default void setValue(R thisRef, KProperty<?> property, V value) {
        // Only reorders the arguments. The casts drop the generic types.
        setValue((Object) thisRef, (Object) value, (KProperty) property);
    }
}
