package com.google.android.material.datepicker;

import android.view.View;

import ixvelio.app.valvotec.customview.SearchView;

/**
 * Focus change listener (shrunk, merged; kind 3 only): when the search bar's input gains or loses
 * focus, its icon, clear button and tint follow.
 */
public final class h_2 implements View.OnFocusChangeListener {
    public final Object owner;
    public final int kind;

    /**
     * Owner must be a SearchView, or the first focus change throws ClassCastException.
     */
    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Runs the same on focus gain and loss; the three updates happen in this order.
        SearchView searchView = (SearchView) owner;
        searchView.updateSearchIcon();
        searchView.updateClearButton();
        searchView.updateBackgroundTint();
    }
}
