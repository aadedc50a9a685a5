/*
 * Epoxy-style model for the "see all" entry, binding just a click listener to an
 * AddTextStyleSeeAllItemView built in code. bind and e store the listener on the view through
 * setClickListener, and unbind stores null. b then installs whatever listener the view holds as
 * its Android click listener. equals and hashCode look only at base state and at whether the
 * listener is null.
 */
package ixvelio.app.valvotec.screen.editor.addtext;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.p0_2;

import hashing.HashCodes;

public final class AddTextShowAllItemViewModel extends g0_2 implements p0_2 {
    public View.OnClickListener clickListener = null;

    @Override
    public final void a(Object view, int i) {
        AddTextStyleSeeAllItemView AddTextStyleSeeAllItemView = (AddTextStyleSeeAllItemView) view;
        s(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object view) {
        AddTextStyleSeeAllItemView AddTextStyleSeeAllItemView = (AddTextStyleSeeAllItemView) view;
        s(position, "The model was changed during the bind call.");
        // setClickListener on this view only stores the field, so this is the call that hands the
        // stored listener to View.setOnClickListener.
        AddTextStyleSeeAllItemView.setOnClickListener(AddTextStyleSeeAllItemView.clickListener);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // No attribute is required here, unlike AddTextItemViewModel.addTo.
        addWithDebugValidation(controller);
    }

    @Override
    public final void e(EpoxyModel previouslyBoundModel, Object view) {
        AddTextStyleSeeAllItemView AddTextStyleSeeAllItemView = (AddTextStyleSeeAllItemView) view;
        if (!(previouslyBoundModel instanceof AddTextShowAllItemViewModel)) {
            // A model of another type gives no basis for a diff, so the listener is set outright.
            AddTextStyleSeeAllItemView.setClickListener(clickListener);
            return;
        }
        AddTextShowAllItemViewModel addtextshowallitemviewmodel = (AddTextShowAllItemViewModel) previouslyBoundModel;
        // Only a change between null and non-null updates the view. Swapping one non-null listener
        // for another leaves the old one stored.
        if ((clickListener == null) != (addtextshowallitemviewmodel.clickListener == null)) {
            AddTextStyleSeeAllItemView.setClickListener(clickListener);
        }
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddTextShowAllItemViewModel)) {
            return false;
        }
        AddTextShowAllItemViewModel other = (AddTextShowAllItemViewModel) o;
        if (super.equals(o)) {
            return (clickListener == null) == (other.clickListener == null);
        }
        return false;
    }

    @Override
    public final void bind(Object view) {
        ((AddTextStyleSeeAllItemView) view).setClickListener(clickListener);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Stores null in the view's field. The listener that b last passed to setOnClickListener is
     * not touched here.
     */
    @Override
    public final void unbind(Object view) {
        ((AddTextStyleSeeAllItemView) view).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "AddTextShowAllItemViewModel_{clickListener_OnClickListener=" + clickListener + "}" + super.toString();
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        AddTextStyleSeeAllItemView AddTextStyleSeeAllItemView = new AddTextStyleSeeAllItemView(viewGroup.getContext());
        // -2 is WRAP_CONTENT for both dimensions.
        AddTextStyleSeeAllItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return AddTextStyleSeeAllItemView;
    }

    @Override
    public final int hashCode() {
        // Unlike AddTextItemViewModel, the listener flag is added without a further multiply by
        // 31. A fold result r gives r + 1 with a listener and r without one.
        return HashCodes.fold(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        // getDefaultLayout always throws, so this does as well.
        return getDefaultLayout();
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        // Returns its argument unchanged.
        return i;
    }
}
