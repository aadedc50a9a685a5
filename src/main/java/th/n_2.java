package th;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Kotlin's MutablePropertyReference1Impl under its shrunk name: a property reference held for a
 * delegate.
 */
public class n_2 extends MutablePropertyReference1Impl implements ai.g_2 {
    /**
     * Every argument goes to MutablePropertyReference1Impl as it is; nothing is kept here.
     */
    public n_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
