package properties;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Kotlin's ObservableProperty (Delegates.observable) under the name callers use; subclasses are
 * told after each assignment through onChanged. It is also a wh.c_2 delegate for Java callers.
 */
public abstract class ObservableValue<V> extends ObservableProperty<V> implements wh.c_2 {
    public ObservableValue(V initialValue) {
        super(initialValue);
    }

    /** Called after every assignment, with the property that was assigned. */
    public abstract void onChanged(KProperty property);

    /** getValue, as a wh.c_2 delegate. */
    @Override
    public Object b(Object thisRef, KProperty property) {
        return getValue(thisRef, property);
    }

    /** setValue, as a wh.c_2 delegate. */
    @Override
    @SuppressWarnings("unchecked")
    public void a(Object thisRef, Object value, KProperty property) {
        // V is erased at run time, so a wrongly typed value only fails where a typed reader uses
        // it.
        setValue(thisRef, property, (V) value);
    }

    @Override
    protected void afterChange(KProperty<?> property, V oldValue, V newValue) {
        // Old and new values are dropped. Subclasses learn only which property was assigned, and
        // are told even when the value did not change.
        onChanged(property);
    }
}
