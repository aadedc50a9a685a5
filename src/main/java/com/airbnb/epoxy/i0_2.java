package com.airbnb.epoxy;

import android.view.View;

import ixvelio.app.valvotec.R;

/**
 * Epoxy's EpoxyModelWithHolder under its shrunk name, on the shrunk EpoxyModel (g0_2): u is
 * createNewHolder and t binds a holder. Epoxy's view holder hands these models the item view, so
 * each item view gets its holder here, made by u() and bound to the view once, and every bind,
 * unbind and generated-model hook gets that holder. The holder is kept as a tag of its view, so
 * the two go together.
 */
public abstract class i0_2<T> extends g0_2<T> {
    /** createNewHolder. */
    public abstract c0_2 u();

    /** bind(holder). */
    @SuppressWarnings("unchecked")
    public void t(c0_2 holder) {
        f((T) holder);
    }

    /** The holder of an item view, made and bound on first use; a holder is returned as it is. */
    @SuppressWarnings("unchecked")
    public final T holderOf(T object) {
        if (!(object instanceof View)) {
            return object;
        }
        View view = (View) object;
        c0_2 holder = (c0_2) view.getTag(R.id.epoxy_holder);
        if (holder == null) {
            holder = u();
            holder.bindView(view);
            view.setTag(R.id.epoxy_holder, holder);
        }
        return (T) holder;
    }

    @Override
    public void bind(T object) {
        super.bind(holderOf(object));
    }

    @Override
    public void bind(T object, EpoxyModel<?> previouslyBoundModel) {
        super.bind(holderOf(object), previouslyBoundModel);
    }

    @Override
    public void unbind(T object) {
        super.unbind(holderOf(object));
    }

    /** GeneratedModel.handlePreBind of the subclass (p0_2.a), given the holder. */
    @SuppressWarnings("unchecked")
    public void handlePreBind(EpoxyViewHolder holder, T object, int position) {
        if (this instanceof p0_2) {
            ((p0_2<T>) this).a(holderOf(object), position);
        }
    }

    /** GeneratedModel.handlePostBind of the subclass (p0_2.b), given the holder. */
    @SuppressWarnings("unchecked")
    public void handlePostBind(T object, int position) {
        if (this instanceof p0_2) {
            ((p0_2<T>) this).b(position, holderOf(object));
        }
    }
}
