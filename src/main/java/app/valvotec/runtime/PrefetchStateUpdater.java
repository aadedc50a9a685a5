/*
 * Reacts to each focus change. It first stores the focused flag in focusedState, then branches on
 * it. On gain, it pins the container in pinnedState and launches FocusGainedJob with the
 * interaction state, interaction source and view requester. On loss, it releases the container
 * stored earlier, clears pinnedState and launches FocusLostJob. Both jobs are started in the held
 * coroutine scope, and invoke() does not wait for them.
 */
package app.valvotec.runtime;

import bringintoview.ViewRequester;
import builders.Builders;
import checks.NullChecks;
import composition.MutableStateImpl;
import kotlin.Unit;
import coroutines.CoroutineScope;
import focus.FocusState;
import focus.FocusStateImpl;
import functions.DoneClickListener;
import interaction.InteractionSource;
import lambdas.LambdaBase;
import snapshots.MutableState;

public final class PrefetchStateUpdater extends LambdaBase implements DoneClickListener {
    /**
     * May be null; pinnedState then receives null on focus gain.
     */
    public final androidx.compose.foundation.lazy.layout.x_2 container;
    public final CoroutineScope scope;
    public final MutableState focusedState;
    public final MutableState pinnedState;
    public final MutableState focusInteractionState;
    public final InteractionSource interactionSource;
    public final ViewRequester viewRequester;

    public PrefetchStateUpdater(androidx.compose.foundation.lazy.layout.x_2 container, CoroutineScope scope,
            MutableState focusedState, MutableState pinnedState, MutableState focusInteractionState,
            InteractionSource interactionSource, ViewRequester viewRequester) {
        super(1);
        this.container = container;
        this.scope = scope;
        this.focusedState = focusedState;
        this.pinnedState = pinnedState;
        this.focusInteractionState = focusInteractionState;
        this.interactionSource = interactionSource;
        this.viewRequester = viewRequester;
    }

    @Override // functions.DoneClickListener
    public final Object invoke(Object obj) {
        FocusState focusState = (FocusState) obj;
        NullChecks.requireParameter(focusState, "it");
        Boolean focused = ((FocusStateImpl) focusState).isFocused();
        MutableState focusedState = this.focusedState;
        ((MutableStateImpl) focusedState).setValue(focused);
        boolean isFocused = FocusableSupport.isFocused(focusedState);
        CoroutineScope coroutineScope = this.scope;
        InteractionSource interactionSource = this.interactionSource;
        MutableState focusInteractionState = this.focusInteractionState;
        MutableState pinnedState = this.pinnedState;
        if (isFocused) {
            androidx.compose.foundation.lazy.layout.x_2 container = this.container;
            if (container != null) {
                // b() is called on the container before it is stored in pinnedState.
                container.b();
            } else {
                container = null;
            }
            ((MutableStateImpl) pinnedState).setValue(container);
            Builders.launch(coroutineScope, null, 0,
                    new FocusGainedJob(focusInteractionState, interactionSource, this.viewRequester, null), 3);
        } else {
            MutableStateImpl pinned = (MutableStateImpl) pinnedState;
            // Reads the container stored at the last gain; null means there is nothing to release.
            androidx.compose.foundation.lazy.layout.x_2 value = (androidx.compose.foundation.lazy.layout.x_2) pinned.getValue();
            if (value != null) {
                value.c();
            }
            // Cleared after c(), so a second loss in a row finds null and calls nothing on the
            // container.
            pinned.setValue(null);
            Builders.launch(coroutineScope, null, 0, new FocusLostJob(interactionSource, focusInteractionState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
