/*
 * Epoxy model for one insert-layer tab. It holds the tab item, a selected flag and a click
 * listener, creates a TabItemView that fills its parent in h, and copies those three values onto
 * the view. f copies all of them; e, given a previous model, copies only the ones that differ. b
 * then renders from the values stored on the view itself: icon and title from the item, an
 * indicator shown only while selected, the root's selected state and the listener. equals and
 * hashCode cover the item, the flag and only whether a listener exists, so replacing one listener
 * with another counts as no change.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import checks.NullChecks;
import databinding.EditorSubMenuInsertItemTabBinding;
import hashing.HashCodes;

public final class TabItemViewModel extends com.airbnb.epoxy.g0_2 implements com.airbnb.epoxy.p0_2 {

    public InsertLayerTab item;

    /**
     * Three bits of attribute tracking; c rejects the model unless bit 0, the one tied to setItem,
     * is set.
     */
    public final BitSet _epoxyUnsetAttributes = new BitSet(3);

    /**
     * Starts false in the constructor; true shows the indicator and marks the root view selected
     * in b.
     */
    public boolean itemSelected;

    /**
     * Null until assigned; only whether it is null, not which listener it is, affects equals,
     * hashCode and the diff in e.
     */
    public com.airbnb.epoxy.i1_2 clickListener;

    public TabItemViewModel() {
        super();
        this.itemSelected = false;
        this.clickListener = null;

    }

    @Override
    public final void a(Object obj, int i) {
        TabItemView tabItemView = (TabItemView)obj;
        s(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        TabItemView tabItemView = (TabItemView)obj;
        s(i, "The model was changed during the bind call.");
        // Values come from the view's fields rather than this model's, so b shows whatever f or e
        // last copied onto the view.
        EditorSubMenuInsertItemTabBinding binding = tabItemView.binding;
        ((ImageView)binding.image).setImageResource(tabItemView.getItem().iconRes);
        ((TextView)binding.title).setText(tabItemView.getItem().titleRes);

        View indicator = binding.indicator;
        NullChecks.checkValue(indicator, "indicator");
        // GONE rather than INVISIBLE, so an unselected tab reserves no space for the indicator.
        indicator.setVisibility(tabItemView.itemSelected ? View.VISIBLE : View.GONE);

        binding.root.setSelected(tabItemView.itemSelected);
        // A null listener removes any click handler set on the view earlier.
        tabItemView.setOnClickListener(tabItemView.clickListener);
    }

    @Override
    public final void c(com.airbnb.epoxy.y_2 controller) {
        // The model is added before the required-attribute check, so a failing check throws after
        // the add has already happened.
        controller.addInternal(this);
        d(controller);
        // A model whose bit 0 was never set throws IllegalStateException here.
        if (!_epoxyUnsetAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }


    @Override
    public final void e(EpoxyModel previousModel, Object obj) {
        TabItemView tabItemView = (TabItemView)obj;
        // With no previous model of this type to compare against, all three values are copied, as
        // in f.
        if (!(previousModel instanceof TabItemViewModel)) {
            tabItemView.setClickListener(clickListener);
            tabItemView.setItemSelected(itemSelected);
            tabItemView.setItem(this.item);
            return;
        }
        TabItemViewModel tabItemViewModel = (TabItemViewModel) previousModel;
        // The listener is replaced only when it goes from null to non-null or back; a different
        // non-null listener leaves the old one on the view, which matches equals comparing
        // presence only.
        if ((clickListener == null) != (tabItemViewModel.clickListener == null)) {
            tabItemView.setClickListener(clickListener);
        }
        boolean z = itemSelected;
        if (z != tabItemViewModel.itemSelected) {
            tabItemView.setItemSelected(z);
        }
        InsertLayerTab insertLayerTab = this.item;
        InsertLayerTab insertLayerTab2 = tabItemViewModel.item;
        // Null-safe item comparison: equal items, or both null, return early; otherwise the new
        // item, which may be null, is set on the view.
        if (insertLayerTab != null) {
            if (insertLayerTab.equals(insertLayerTab2)) {
                return;
            }
        } else if (insertLayerTab2 == null) {
            return;
        }
        tabItemView.setItem(this.item);
    }

    @Override
    public final void f(Object obj) {
        TabItemView tabItemView = (TabItemView)obj;
        tabItemView.setClickListener(clickListener);
        tabItemView.setItemSelected(itemSelected);
        tabItemView.setItem(this.item);
    }

    @Override
    public final int i() {
        // Views are built in h, not from a layout resource, so asking for a layout id always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel l(long j) {
        // Delegates to the superclass and returns this instance so the call can be chained.
        super.l(j);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final View h(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        NullChecks.checkParameter(context, "context");
        View tabItemView = new TabItemView(context, null);
        // -1 is MATCH_PARENT for both width and height, so each tab fills the space its parent
        // gives it.
        tabItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return tabItemView;
    }

    /**
     * Resets the view's click listener to null.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void r(Object obj) {
        ((TabItemView)obj).setClickListener(null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TabItemViewModel)) {
            return false;
        }
        // Superclass equality must hold as well before this model's own fields are compared.
        if (!super.equals(obj)) {
            return false;
        }
        TabItemViewModel tabItemViewModel = (TabItemViewModel)obj;
        InsertLayerTab insertLayerTab = this.item;
        if (insertLayerTab == null ? tabItemViewModel.item == null : insertLayerTab.equals(tabItemViewModel.item)) {
            return itemSelected == tabItemViewModel.itemSelected && (clickListener == null) == (tabItemViewModel.clickListener == null);
        }
        return false;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int hashCode() {
        int i;
        // The superclass hash is folded with fixed constants. The item hash (0 if null), the flag
        // and listener presence are then added in turn, each as 0 or 1, with a multiplication by
        // 31 between steps.
        int hashCode = HashCodes.fold(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        InsertLayerTab insertLayerTab = this.item;
        if (insertLayerTab != null) {
            i = insertLayerTab.hashCode();
        } else {
            i = 0;
        }
        // Example: folded value H, item hash 5, selected, listener set gives ((H + 5) * 31 + 1) *
        // 31 + 1.
        return (((hashCode + i) * 31) + (itemSelected ? 1 : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final String toString() {
        return "TabItemViewModel_{item_TabItem=" + this.item + ", itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }
}
