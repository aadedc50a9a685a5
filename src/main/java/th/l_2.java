package th;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class under its shrunk name. */
public abstract class l_2 extends Lambda<Object> {
    /**
     * arity is how many parameters the lambda's invoke takes.
     */
    public l_2(int arity) {
        super(arity);
    }
}
