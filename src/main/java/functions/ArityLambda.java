package functions;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class (a function object that knows its arity) under the name callers use. */
public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(int arity) {
        // arity is the number of parameters the function reports.
        super(arity);
    }
}
