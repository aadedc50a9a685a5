/*
 * Adapts an AddTextItemView, built in code without a layout resource, to an Epoxy-style model that
 * holds a TextItem, a selection flag and a click listener. bind pushes all three props to the
 * view. e pushes only the props that differ from a previously bound model of the same class, and
 * unbind clears just the listener. equals and hashCode compare the item by equals and the flag by
 * value, but look at the listener only for whether it is null, so these rules decide when the
 * model counts as changed. addTo requires bit 0 of setAttributes to be set.
 */
package ixvelio.app.valvotec.screen.editor.addtext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.p0_2;

import java.util.BitSet;

import checks.NullChecks;
import hashing.HashCodes;
import ixvelio.app.valvotec.screen.editor.common.TextItem;

public final class AddTextItemViewModel extends g0_2 implements p0_2 {
    public TextItem item;
    /**
     * Bit 0 records that an item was given. addTo reads only that bit, though the set has room for
     * three.
     */
    public final BitSet setAttributes = new BitSet(3);
    public boolean itemSelected = false;
    /**
     * Only whether this is null counts in equals, hashCode and e. Replacing one non-null listener
     * with another leaves the model equal, and e does not rebind it.
     */
    public View.OnClickListener clickListener = null;

    @Override
    public final void a(Object view, int position) {
        // The cast throws ClassCastException if the view is not an AddTextItemView.
        AddTextItemView AddTextItemView = (AddTextItemView) view;
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object view) {
        AddTextItemView AddTextItemView = (AddTextItemView) view;
        s(position, "The model was changed during the bind call.");
        // afterPropsSet is called from here only; bind and e in this class never call it.
        AddTextItemView.afterPropsSet();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This check runs after super.addTo and addWithDebugValidation, and throws
        // IllegalStateException when bit 0 is clear.
        if (!this.setAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void e(EpoxyModel previouslyBoundModel, Object view) {
        AddTextItemView AddTextItemView = (AddTextItemView) view;
        // A model of another type gives no basis for a diff, so all three props are set in the
        // same order as bind.
        if (!(previouslyBoundModel instanceof AddTextItemViewModel)) {
            AddTextItemView.setClickListener(this.clickListener);
            AddTextItemView.setItemSelected(this.itemSelected);
            AddTextItemView.setItem(this.item);
            return;
        }
        AddTextItemViewModel that = (AddTextItemViewModel) previouslyBoundModel;
        // Only nullness is compared. Going from null to a listener, or back, calls
        // setClickListener, but going from listener A to listener B does not.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            AddTextItemView.setClickListener(this.clickListener);
        }
        if (this.itemSelected != that.itemSelected) {
            AddTextItemView.setItemSelected(this.itemSelected);
        }
        TextItem TextItem = this.item;
        TextItem TextItem2 = that.item;
        // Null-safe comparison: setItem is skipped when both items are null or equal. It is called
        // otherwise, for example when only one side is null.
        if (TextItem != null) {
            if (TextItem.equals(TextItem2)) {
                return;
            }
        } else if (TextItem2 == null) {
            return;
        }
        AddTextItemView.setItem(this.item);
    }

    @Override
    public final int j(int i) {
        return i;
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
        if (!(o instanceof AddTextItemViewModel)) {
            return false;
        }
        // super.equals covers the base model state before the three fields here are compared.
        if (!super.equals(o)) {
            return false;
        }
        AddTextItemViewModel that = (AddTextItemViewModel) o;
        if (this.item != null) {
            if (!this.item.equals(that.item)) {
                return false;
            }
        } else if (that.item != null) {
            return false;
        }
        if (this.itemSelected != that.itemSelected) {
            return false;
        }
        return (this.clickListener == null) == (that.clickListener == null);
    }

    @Override
    public final void bind(Object view) {
        AddTextItemView AddTextItemView = (AddTextItemView) view;
        AddTextItemView.setClickListener(this.clickListener);
        AddTextItemView.setItemSelected(this.itemSelected);
        AddTextItemView.setItem(this.item);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Only the listener is cleared; the item and the selection state stay on the view.
     */
    @Override
    public final void unbind(Object view) {
        ((AddTextItemView) view).setClickListener((View.OnClickListener) null);
    }

    @Override
    public final String toString() {
        return "AddTextItemViewModel_{item_TextItem=" + this.item + ", itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        NullChecks.checkNotNullParameter(context, "context");
        AddTextItemView AddTextItemView = new AddTextItemView(context, null);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        AddTextItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return AddTextItemView;
    }

    @Override
    public final int hashCode() {
        int result = HashCodes.fold(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // With a fold result r, an item hash h, the item selected and a non-null listener, the
        // result is ((r + h) * 31 + 1) * 31 + 1. A null item adds 0.
        result = (result + (this.item != null ? this.item.hashCode() : 0)) * 31 + (this.itemSelected ? 1 : 0);
        return result * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        // Delegates to getDefaultLayout, which always throws, so this throws too.
        return getDefaultLayout();
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
}
