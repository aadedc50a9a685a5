package delegates;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import properties.PropertyInfo;

/**
 * Kotlin's ObservableProperty (Delegates.observable) under the name callers use; subclasses are
 * told after each change through the one-argument afterChange.
 */
public abstract class ObservableDelegate extends ObservableProperty<Object> implements DelegatedProperty {
    public ObservableDelegate(Object initialValue) {
        super(initialValue);
    }

    /** Called after every assignment, with the property that was assigned. */
    public void afterChange(PropertyInfo property) {
    }

    /**
     * Kotlin calls this after the new value is stored; only a PropertyInfo reaches the
     * one-argument hook, and other properties are ignored.
     */
    @Override
    protected void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        if (property instanceof PropertyInfo) {
            afterChange((PropertyInfo) property);
        }
    }
}
