package com.airbnb.epoxy;

import android.view.View;

/**
 * Epoxy's EpoxyHolder under its shrunk name: a is bindView, where a holder looks up the views of
 * its item view once.
 */
public abstract class c0_2 extends EpoxyHolder {

    /** bindView. */
    public abstract void a(View itemView);

    @Override
    protected void bindView(View itemView) {
        // Subclasses implement only a; overriding bindView again would bypass it.
        a(itemView);
    }
}
