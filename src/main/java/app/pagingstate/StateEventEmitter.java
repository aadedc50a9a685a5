/*
 * Publishes data as (sequence, data) pairs in a mutable state, with an event stream built over
 * that state. The state starts at Integer.MIN_VALUE with null data, so the first emit is numbered
 * -2147483647.
 */
package app.pagingstate;

public final class StateEventEmitter {
    public final flows.MutableState state = flows.StateFactory.create(new core.BundlePair(Integer.MIN_VALUE, null));
    public final stores.EventStream events = new stores.EventStream(state, 2);

    /**
     * Publishes the data paired with the next sequence number.
     */
    public final void emit(Object data) {
        checks.NullChecks.checkNotNull(data, "data");
        flows.MutableState state2 = this.state;
        // Each emit increments the stored number, so repeated data still yields a new pair; the
        // int addition wraps at Integer.MAX_VALUE.
        Integer next = ((Number) ((core.BundlePair) state2.getValue()).first).intValue() + 1;
        state2.setValue(new core.BundlePair(next, data));
    }
}
