package composition;

import snapshots.MutableState;

/** A mutable state holding one value. */
public class MutableStateImpl implements MutableState {
    private volatile Object value;

    public MutableStateImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
