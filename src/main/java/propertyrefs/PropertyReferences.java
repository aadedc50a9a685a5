package propertyrefs;

import functions.PropertyReferenceImpl;
import kotlin.jvm.internal.ReflectionFactory;
import properties.PropertyInfo;

/** Kotlin's Reflection.mutableProperty1 for a property named by owner, name and JVM signature. */
public final class PropertyReferences {
    private PropertyReferences() {
    }

    public static PropertyInfo mutableProperty(Class owner, String name, String signature, int flags, ReflectionFactory factory) {
        // The factory's result is cast, so a factory returning anything but a PropertyInfo throws
        // ClassCastException here.
        return (PropertyInfo) factory.mutableProperty1(new PropertyReferenceImpl(owner, name, signature, flags));
    }
}
