package com.google.android.gms.internal.measurement;

/**
 * A shrunk two-slot holder. Play Billing's ProductDetailsParams.Builder uses it with d = the
 * ProductDetails and e = the offer token; Epoxy's drag builder (DragBuilder2) with d = the
 * controller and e = the recycler view.
 */
public final class k3_2 {
    public Object d;
    public Object e;

    /**
     * Leaves d and e null until a caller sets them.
     */
    public k3_2() {
    }

    /**
     * Order is d then e; the fields stay public and can be replaced later.
     */
    public k3_2(Object d, Object e) {
        this.d = d;
        this.e = e;
    }
}
