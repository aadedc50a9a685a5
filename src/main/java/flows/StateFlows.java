package flows;

/** kotlinx.coroutines' MutableStateFlow(value) factory under the name callers use. */
public final class StateFlows {
    private StateFlows() {
    }

    public static MutableStateFlow create(Object initial) {
        // A new flow per call; the raw return type skips element type checks.
        return new MutableStateFlow<>(initial);
    }
}
