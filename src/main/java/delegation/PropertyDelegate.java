package delegation;

import kotlin.reflect.KProperty;

/**
 * A property delegate (wh.c_2) read and written as Kotlin's ReadWriteProperty is, with the value
 * before the property when written.
 */
public interface PropertyDelegate extends wh.c_2 {
    Object getValue(Object thisRef, KProperty property);

    /**
     * Forwards to a, with the value before the property.
     */
    default void setValue(Object thisRef, Object value, KProperty property) {
        a(thisRef, value, property);
    }
}
