/*
 * An overscroll effect that adds no behaviour: scroll and fling deltas go straight to the
 * performers supplied, isInProgress() is always false, and the modifier is empty. The object holds
 * no state, so the single INSTANCE serves every caller.
 */
package app.valvotec.runtime;

import continuations.Continuation;
import kotlin.Unit;
import geometry.Offset;
import gestures.FlingAction;
import intrinsics.CoroutineState;
import modifier.EmptyModifier;
import modifier.UiModifier;
import unit.Velocity;

public final class PassthroughScrollBehavior implements OverscrollEffect {
    public static final PassthroughScrollBehavior INSTANCE = new PassthroughScrollBehavior();

    @Override // runtime.OverscrollEffect
    public final UiModifier effectModifier() {
        int stability = UiModifier.STABILITY;
        return EmptyModifier.INSTANCE;
    }

    @Override // runtime.OverscrollEffect
    public final long applyToScroll(long available, int source, ScrollPerformer performScroll) {
        // Wraps the packed delta as an Offset, lets performScroll consume it and returns the
        // packed result it reports. Nothing is held back for overscroll.
        return ((Offset) performScroll.invoke(new Offset(available))).packed;
    }

    @Override // runtime.OverscrollEffect
    public final boolean isInProgress() {
        return false;
    }

    @Override // runtime.OverscrollEffect
    public final Object applyToFling(long velocity, FlingAction performFling, Continuation continuation) {
        Object result = performFling.invoke(new Velocity(velocity), continuation);
        // Returns the suspension marker as is, so the caller's coroutine suspends. Any other fling
        // result is dropped and Unit is returned.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
