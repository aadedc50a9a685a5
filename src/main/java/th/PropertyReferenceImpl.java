package th;

/**
 * A property reference (th.n_2, Kotlin's MutablePropertyReference1Impl) under the name the view
 * holders use for the views they look up.
 */
public class PropertyReferenceImpl extends n_2 implements ai.Property {
    public PropertyReferenceImpl(Class owner, String name, String signature, int flags) {
        // All four arguments go on unchanged; this class adds no state.
        super(owner, name, signature, flags);
    }
}
