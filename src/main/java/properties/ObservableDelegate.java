package properties;

import kotlin.reflect.KProperty;

/**
 * ObservableValue (Kotlin's Delegates.observable) as a wh.c_2 delegate, under the name the home
 * controller's delegates use: after every assignment afterChange is told which property changed.
 */
public abstract class ObservableDelegate extends ObservableValue<Object> implements wh.c_2 {
    public ObservableDelegate(Object initialValue) {
        super(initialValue);
    }

    /**
     * Called after every assignment, through onChanged. The old and new values are not passed on.
     */
    public abstract void afterChange(KProperty property);

    @Override
    public void onChanged(KProperty property) {
        afterChange(property);
    }

    @Override
    public Object b(Object thisRef, KProperty property) {
        return getValue(thisRef, property);
    }

    @Override
    public void a(Object thisRef, Object value, KProperty property) {
        // Note the order: setValue takes the property before the value, unlike the delegate's a.
        setValue(thisRef, property, value);
    }
}
