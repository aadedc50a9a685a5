package lambdas;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class (a function object that knows its arity) under the name callers use. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        // arity is the number of parameters invoke takes.
        super(arity);
    }
}
