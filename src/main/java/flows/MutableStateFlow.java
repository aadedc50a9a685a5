package flows;

/** Kotlin's MutableStateFlow under the name callers use; the same flow as hi.k1_2. */
public class MutableStateFlow<T> extends hi.k1_2<T> {
    /**
     * Adds nothing to hi.k1_2; only the type name differs.
     */
    public MutableStateFlow(T initial) {
        super(initial);
    }
}
