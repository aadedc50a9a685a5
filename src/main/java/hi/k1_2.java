package hi;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Kotlin's MutableStateFlow under its shrunk name (j is compareAndSet); hands on to a real one,
 * the shared-flow members through x0_2.
 */
public class k1_2<T> extends x0_2<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> flow;

    public k1_2(T initial) {
        this(StateFlowKt.MutableStateFlow(initial));
    }

    /**
     * The superclass and this field wrap the same flow, so emits and value changes always act on
     * one state.
     */
    private k1_2(MutableStateFlow<T> flow) {
        super(flow);
        this.flow = flow;
    }

    /**
     * Same as compareAndSet: update is set only if the current value equals expect.
     */
    public final boolean j(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }
}
