package support;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class (a function object that knows its arity) under the name callers use. */
public abstract class BaseLambda extends Lambda<Object> {
    /**
     * arity is the number of parameters invoke takes, e.g. 1 for one argument.
     */
    public BaseLambda(int arity) {
        super(arity);
    }
}
