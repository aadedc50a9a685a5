/*
 * On every modifier-local update, reads the current value under ScrollableContainerLocal.KEY and
 * writes it into the held MutableState, so whatever reads that state sees the latest value.
 */
package app.valvotec.runtime;

import checks.NullChecks;
import composition.MutableStateImpl;
import gestures.ScrollableContainerLocal;
import modifierlocal.ModifierLocalConsumer;
import modifierlocal.ModifierLocalReadScope;
import snapshots.MutableState;

public final class CompositionLocalReader implements ModifierLocalConsumer {
    public final MutableState state;

    public CompositionLocalReader(MutableState state) {
        this.state = state;
    }

    @Override // modifierlocal.ModifierLocalConsumer
    public final void onModifierLocalsUpdated(ModifierLocalReadScope scope) {
        NullChecks.requireParameter(scope, "scope");
        Object current = scope.getCurrent(ScrollableContainerLocal.KEY);
        ((MutableStateImpl) this.state).setValue(current);
    }
}
