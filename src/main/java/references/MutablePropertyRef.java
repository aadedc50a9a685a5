package references;

import reflect.PropertyRef;

/** Kotlin's MutablePropertyReference1Impl (th.n_2) under the name callers use. */
public class MutablePropertyRef extends th.n_2 implements PropertyRef {
    public MutablePropertyRef(Class owner, String name, String signature, int flags) {
        // Also a PropertyRef, so it can be returned where callers expect one.
        super(owner, name, signature, flags);
    }
}
