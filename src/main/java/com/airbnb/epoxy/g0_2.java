package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewGroup;

/**
 * The shrunk name of Epoxy's EpoxyModel: the real model, with its members under the short names
 * the generated models of the app override and call.
 */
public abstract class g0_2<T> extends EpoxyModel<T> {

    /** The span size override (spanSizeOverride); when set it decides the span size. */
    public EpoxyModel.SpanSizeOverrideCallback h;

    /** addTo: a controller of the app is a y_2. */
    public void c(y_2 controller) {
        controller.addInternal(this);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The app's controllers go through c, so a model can override c to change how it is added.
        // Other controllers get Epoxy's own addTo.
        if (controller instanceof y_2) {
            c((y_2) controller);
        } else {
            super.addTo(controller);
        }
    }

    /** addWithDebugValidation. */
    public final void d(EpoxyController controller) {
        addWithDebugValidation(controller);
    }

    /** bind(view, previouslyBoundModel), for a previous model of the app. */
    public void e(g0_2<?> previousModel, T view) {
        // By default the previous model is ignored and the view is bound in full.
        f(view);
    }

    /** bind(view, previouslyBoundModel). */
    public void e(EpoxyModel<?> previousModel, T view) {
        // A previous model that isn't a g0_2 skips the diff-aware e and gets a full bind.
        if (previousModel instanceof g0_2) {
            e((g0_2<?>) previousModel, view);
        } else {
            f(view);
        }
    }

    @Override
    public void bind(T view, EpoxyModel<?> previouslyBoundModel) {
        // The argument order flips here: Epoxy passes the view first, while e takes the previous
        // model first.
        e(previouslyBoundModel, view);
    }

    /** bind(view). */
    public void f(T view) {
        super.bind(view);
    }

    @Override
    public void bind(T view) {
        f(view);
    }

    /** buildView. */
    public View h(ViewGroup parent) {
        return super.buildView(parent);
    }

    @Override
    public View buildView(ViewGroup parent) {
        return h(parent);
    }

    /** getDefaultLayout. */
    public abstract int i();

    @Override
    protected int getDefaultLayout() {
        return i();
    }

    /** getSpanSize, given the total span count. */
    public int j(int totalSpanCount) {
        return 1;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Once h is set, it wins and the model's own j is never consulted.
        if (h != null) {
            return h.getSpanSize(totalSpanCount, position, itemCount);
        }
        return j(totalSpanCount);
    }

    /** getViewType. */
    public int k() {
        return super.getViewType();
    }

    @Override
    protected int getViewType() {
        return k();
    }

    /** id(long). */
    public EpoxyModel<T> l(long id) {
        super.id(id);
        // Returns this so calls can be chained.
        return this;
    }

    /** id(CharSequence). */
    public g0_2<T> m(CharSequence key) {
        super.id(key);
        return this;
    }

    /** onMutation. */
    public final void o() {
        onMutation();
    }

    /** unbind. */
    public void r(T view) {
        super.unbind(view);
    }

    @Override
    public void unbind(T view) {
        r(view);
    }

    /** validateStateHasNotChangedSinceAdded. */
    public final void s(int position, String descriptionOfChange) {
        // Epoxy's method takes the description first; s takes the position first.
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position);
    }
}
