package hi;

/** Kotlin's StateFlowKt under its shrunk name. */
public final class l1_2 {
    private l1_2() {
    }

    /** MutableStateFlow(value) */
    public static <T> k1_2<T> a(T value) {
        // Each call makes a new, separate state flow that starts at value.
        return new k1_2<>(value);
    }
}
