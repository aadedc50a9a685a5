package runtime;

/** A value several lambdas share and can change (Kotlin's captured var, shrunk). */
public final class ActionHolder {
    /**
     * Starts as null, and any sharer may replace it.
     */
    public Object value;
}
