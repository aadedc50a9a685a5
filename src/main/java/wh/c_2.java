package wh;

import kotlin.reflect.KProperty;

/**
 * Kotlin's ReadWriteProperty (a property delegate) under its shrunk name: b reads the value, a
 * writes it.
 */
public interface c_2 {
    Object b(Object thisRef, KProperty property);

    /**
     * value comes before property here, unlike setValue's thisRef, property, value order.
     */
    void a(Object thisRef, Object value, KProperty property);
}
