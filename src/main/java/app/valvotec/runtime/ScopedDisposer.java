/*
 * Runs one of two cleanups when a composition effect is disposed, chosen by kind. Kind 0 cancels
 * presses: for the press held in the state and for each press in the map, a PressCancel is emitted
 * on the interaction source, and then the state and the map are emptied. Any other kind saves a
 * registry holder's values into the holder's saved states and then removes the entry under the key
 * in third.
 */
package app.valvotec.runtime;

import composition.DisposableResult;
import composition.MutableStateImpl;
import interaction.InteractionSource;
import interaction.Press;
import interaction.PressCancel;
import saveable.RegistryHolder;
import saveable.SaveableStateHolderImpl;
import snapshots.MutableState;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ScopedDisposer implements DisposableResult {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScopedDisposer(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // composition.DisposableResult
    public final void dispose() {
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                MutableStateImpl pressState = (MutableStateImpl) ((MutableState) first);
                Press press = (Press) pressState.getValue();
                if (press != null) {
                    PressCancel cancel = new PressCancel(press);
                    InteractionSource source = (InteractionSource) third;
                    source.interactions.tryEmit(cancel);
                    // The state is cleared only when it held a press.
                    pressState.setValue(null);
                }
                Map map = (Map) second;
                Collection values = map.values();
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    Press keyPress = (Press) it.next();
                    InteractionSource keySource = (InteractionSource) third;
                    PressCancel keyCancel = new PressCancel(keyPress);
                    keySource.interactions.tryEmit(keyCancel);
                }
                // Cleared only after each stored press has had its cancel emitted, so every press
                // is cancelled exactly once.
                map.clear();
                return;
            default:
                RegistryHolder registryHolder = (RegistryHolder) first;
                SaveableStateHolderImpl stateHolder = (SaveableStateHolderImpl) second;
                // Saves before removing, so the holder's latest values stay in savedStates after
                // its entry is gone.
                registryHolder.saveTo(stateHolder.savedStates);
                stateHolder.registryHolders.remove(third);
                return;
        }
    }
}
