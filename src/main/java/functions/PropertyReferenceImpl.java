package functions;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import properties.PropertyInfo;

/** Kotlin's MutablePropertyReference1Impl (a property reference held for a delegate) under the name callers use. */
public class PropertyReferenceImpl extends MutablePropertyReference1Impl implements PropertyInfo {
    public PropertyReferenceImpl(Class owner, String name, String signature, int flags) {
        // owner, name and signature identify the property; the reference only describes it.
        super(owner, name, signature, flags);
    }
}
