package com.airbnb.epoxy;

import android.view.View;

/**
 * The shrunk name of Epoxy's WrappedEpoxyModelClickListener (final in the library): hands each
 * click on to a real one wrapping the same model click listener.
 */
public final class i1_2 implements View.OnClickListener, View.OnLongClickListener {
    private final WrappedEpoxyModelClickListener<?, ?> listener;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public i1_2(OnModelClickListener clickListener) {
        this.listener = new WrappedEpoxyModelClickListener(clickListener);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }

    @Override
    public boolean onLongClick(View view) {
        return listener.onLongClick(view);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i1_2 && listener.equals(((i1_2) other).listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
