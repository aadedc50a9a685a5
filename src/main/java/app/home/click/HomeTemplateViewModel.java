package app.home.click;

import app.billing.ImageStorage;

import hi.k1_2;
import hi.l1_2;
import hi.t0_2;

import app.valvotec.base.EventViewModel;

/**
 * State starts as null until the first value is set.
 */
public final class HomeTemplateViewModel extends EventViewModel {
    public final k1_2 mutableState;
    public final t0_2 stateFlow;
    public final ImageStorage repository;

    public HomeTemplateViewModel(ImageStorage imageStorage) {
        this.repository = imageStorage;
        k1_2 state = l1_2.a(null);
        this.mutableState = state;
        // Exposes the mutable state as a read-only flow.
        this.stateFlow = new t0_2(state);
    }
}
