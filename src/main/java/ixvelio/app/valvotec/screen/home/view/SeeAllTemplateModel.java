/*
 * Model for the see-all tile in the home list. h builds a SeeAllTemplateView, f and e copy the
 * click listener onto it, b hands the view's root to d_2.f0, and r sets the listener back to null.
 * The only state is that listener, and only whether it is set takes part in equals, hashCode and
 * the comparison in e.
 */
package ixvelio.app.valvotec.screen.home.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.y_2;

import app.font.CompositeLambda;

import hashing.HashCodes;

import checks.NullChecks;

public final class SeeAllTemplateModel
extends g0_2
implements p0_2 {
    public View.OnClickListener clickListener = null;

    @Override
    public final void a(Object object, int position) {
        object = (SeeAllTemplateView)object;
        this.s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object object) {
        object = (SeeAllTemplateView)object;
        this.s(position, "The model was changed during the bind call.");
        View view = ((SeeAllTemplateView)object).binding.root;
        // requireValue stops a null root from reaching d_2.f0, which gets a fresh CompositeLambda
        // over this view on every bind.
        NullChecks.requireValue(view, "getRoot(...)");
        com.bumptech.glide.d_2.f0(view, new CompositeLambda((SeeAllTemplateView)object, 24));
    }

    @Override
    public final void c(y_2 controller) {
        // The model registers itself through addInternal before d runs; unlike TemplateTitleModel
        // it has no required attribute to check afterwards.
        controller.addInternal(this);
        this.d(controller);
    }

    @Override
    public final void e(g0_2 previousModel, Object object) {
        object = (SeeAllTemplateView)object;
        if (!(previousModel instanceof SeeAllTemplateModel)) {
            ((SeeAllTemplateView)object).setClickListener(this.clickListener);
        } else {
            previousModel = (SeeAllTemplateModel)previousModel;
            View.OnClickListener onClickListener = this.clickListener;
            int changed = 0;
            // Only a switch between null and non-null counts as a change: replacing one non-null
            // listener with another leaves changed at 0, and the view keeps the listener it
            // already has.
            int hadNoListener = onClickListener == null ? 1 : 0;
            onClickListener = ((SeeAllTemplateModel)previousModel).clickListener;
            if (hadNoListener != (onClickListener == null ? 1 : 0)) {
                changed = 1;
            }
            if (changed != 0) {
                ((SeeAllTemplateView)object).setClickListener(this.clickListener);
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SeeAllTemplateModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        object = (SeeAllTemplateModel)object;
        object.getClass();
        // After the type and super checks, two models are equal whenever both have a listener or
        // both lack one, whatever the listener objects are.
        int noListener = this.clickListener == null ? 1 : 0;
        boolean otherNoListener = ((SeeAllTemplateModel)object).clickListener == null;
        if (noListener != (otherNoListener ? 1 : 0)) return false;
        return true;
    }

    @Override
    public final void f(Object object) {
        object = (SeeAllTemplateView)object;
        ((SeeAllTemplateView)object).setClickListener(this.clickListener);
    }

    @Override
    public final View h(ViewGroup object) {
        object = new SeeAllTemplateView(object.getContext());
        ((View)object).setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -1));
        return object;
    }

    @Override
    public final int hashCode() {
        // The listener adds only 1 or 0, the same presence flag equals compares, so equal models
        // hash alike.
        return HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        // The view is built in code by h, so there is no layout id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int value) {
        return value;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final g0_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void r(Object object) {
        object = (SeeAllTemplateView)object;
        ((SeeAllTemplateView)object).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "HomeTemplateSeeAllItemViewModel_{clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }
}
