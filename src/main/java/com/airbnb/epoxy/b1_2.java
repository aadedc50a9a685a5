package com.airbnb.epoxy;

import android.view.View;

/**
 * Epoxy's OnModelClickListener under its shrunk name: j is onClick, given the model, the holder
 * of a model with a holder (else the item view), the clicked view and the adapter position.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface b1_2 extends OnModelClickListener {

    void j(g0_2 model, Object holder, View clickedView, int position);

    @Override
    default void onClick(EpoxyModel model, Object parentView, View clickedView, int position) {
        // Holder models get their holder unwrapped from parentView, so j never unwraps it. Every
        // clicked model must be a g0_2, or the cast throws.
        Object holder = model instanceof i0_2 ? ((i0_2) model).holderOf(parentView) : parentView;
        j((g0_2) model, holder, clickedView, position);
    }
}
