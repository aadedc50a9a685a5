package propertyrefs;

import reflect.PropertyRef;

import references.MutablePropertyRef;
import references.RefFactory;

/** Reflection.mutableProperty1 (f0.c1_2.m) for callers that hold the reference as a PropertyRef. */
public final class PropertyRefs {
    private PropertyRefs() {
    }

    public static PropertyRef mutableProperty(Class owner, String name, String signature, int flags, RefFactory factory) {
        MutablePropertyRef property = new MutablePropertyRef(owner, name, signature, flags);
        // The factory's return value is not kept. Callers get the reference built above.
        factory.mutableProperty1(property);
        return property;
    }
}
