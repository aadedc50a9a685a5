package com.airbnb.epoxy;

import android.view.View;

/**
 * The shrunk name of Epoxy's WrappedEpoxyModelClickListener (final in the library): hands each
 * click on to a real one wrapping the same model click listener.
 */
public final class i1_2 implements View.OnClickListener, View.OnLongClickListener {
    private final WrappedEpoxyModelClickListener<?, ?> listener;
    private final OnModelClickListener clickListener;

    /**
     * The library hands the click listener the item view; a model of the app with a holder (i0_2)
     * gets that view's holder instead, as its listeners expect.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public i1_2(OnModelClickListener clickListener) {
        this.clickListener = clickListener;
        // The library passes the item view as the bound object. Models of type i0_2 get that
        // view's holder instead, so app listeners can cast to their holder type.
        this.listener = new WrappedEpoxyModelClickListener((OnModelClickListener) (model, bound, view, position) ->
                clickListener.onClick(model, model instanceof i0_2 ? ((i0_2) model).holderOf(bound) : bound, view, position));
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
        // Equality and hash follow only the wrapped click listener. Two wrappers built around the
        // same listener compare equal, even though each holds its own library wrapper.
        return other instanceof i1_2 && clickListener.equals(((i1_2) other).clickListener);
    }

    @Override
    public int hashCode() {
        return clickListener.hashCode();
    }
}
