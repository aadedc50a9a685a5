/*
 * Bound reference to MutableLoadStates.setState. It stores a new LoadState for the given LoadType
 * and then notifies every registered listener. It returns early without notifying when the stored
 * state already equals the new one by areEqual, not by identity.
 */
package app.pagingstate;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SetStateFunction extends references.BoundReference implements functions.MenuCallback {
    public SetStateFunction(MutableLoadStates loadStates) {
        super(2, loadStates, MutableLoadStates.class, "setState", "setState(Landroidx/paging/LoadType;Landroidx/paging/LoadState;)V");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadType loadType = (LoadType) obj;
        LoadState state = (LoadState) obj2;
        checks.NullChecks.checkNotNull(loadType, "p0");
        checks.NullChecks.checkNotNull(state, "p1");
        MutableLoadStates loadStates = (MutableLoadStates) this.receiver;
        loadStates.getClass();
        // Ordinals 0, 1 and 2 map to firstState, secondState and thirdState. For example, ordinal
        // 1 with a state equal to secondState returns Unit at once, while a different state
        // replaces secondState and each listener gets (loadType, state). Any other ordinal stores
        // nothing but still notifies.
        switch (loadType.ordinal()) {
            case 0:
                if (checks.NullChecks.areEqual(loadStates.firstState, state)) {
                    return core.Unit.INSTANCE;
                }
                loadStates.firstState = state;
                break;
            case 1:
                if (checks.NullChecks.areEqual(loadStates.secondState, state)) {
                    return core.Unit.INSTANCE;
                }
                loadStates.secondState = state;
                break;
            case 2:
                if (checks.NullChecks.areEqual(loadStates.thirdState, state)) {
                    return core.Unit.INSTANCE;
                }
                loadStates.thirdState = state;
                break;
        }
        // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed during
        // this loop do not affect the current pass.
        for (functions.MenuCallback callback : (CopyOnWriteArrayList<functions.MenuCallback>) loadStates.listenerHolder.callbacks) {
            callback.invoke(loadType, state);
        }
        return core.Unit.INSTANCE;
    }
}
