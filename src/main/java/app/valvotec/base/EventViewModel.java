/*
 * Holds UI state and a stream of one-off error events. uiState starts at Hidden.instance, and
 * uiStateFlow wraps it. Error states go into eventChannel, and events wraps that channel for
 * collectors such as BaseActivity.observeState. handleEvent maps an ErrorResult code to an error
 * state, and emitError sends a state that is already built. Both return COROUTINE_SUSPENDED while
 * the send suspends and return Unit once it completes.
 */
package app.valvotec.base;

import androidx.lifecycle.g1_2;

import kotlin.Unit;
import hi.k1_2;
import hi.l1_2;
import hi.t0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ErrorResult;

import app.ui.state.ErrorContent;
import app.ui.state.Hidden;
import app.ui.state.NoConnectionContent;
import app.ui.state.TimeoutContent;
import app.ui.state.UnknownErrorContent;

public class EventViewModel extends g1_2 {
    public final k1_2 uiState;
    public final t0_2 uiStateFlow;
    public final gi.e_2 eventChannel;
    public final hi.b_2 events;

    public EventViewModel() {
        k1_2 uiState = l1_2.a(Hidden.instance);
        this.uiState = uiState;
        this.uiStateFlow = new t0_2(uiState);
        gi.e_2 uiEventChannel = com.bumptech.glide.d_2.a(0, null, 7);
        this.eventChannel = uiEventChannel;
        this.events = new hi.b_2(uiEventChannel, false);
    }

    public final Object handleEvent(ErrorResult error, Continuation continuation) {
        int i = error.code;
        // Maps the error code to the error state sent to observers.
        Object errorState = i != 1400 ? i != 1500 ? i != 1600 ? new UnknownErrorContent() : new NoConnectionContent() : new TimeoutContent() : new UnknownErrorContent();
        Object result = this.eventChannel.o(errorState, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    public final Object emitError(ErrorContent errorState, Continuation continuation) {
        Object result = this.eventChannel.o(errorState, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
