/*
 * Binds one ImageGraphicCategory to a GraphicCategoryView inside an Epoxy list. f passes category,
 * itemSelected and clickListener to the view's setters. e does the same but, when the previous
 * model is of this type, only for values that changed. b reads the item, selection and listener
 * from the view's own fields, loads the icon with Coil, sets the title and selected state, and
 * attaches the listener. equals and hashCode cover the same three fields but count the listener
 * only as present or absent, so models that differ only in which non-null listener they hold
 * compare equal
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.y_2;

import java.util.BitSet;

import databinding.GraphicCategoryItemBinding;

import hashing.HashCodes;
import coil.request.ImageRequest;

import coil.ImageLoader;

import checks.NullChecks;

import coil.Coil;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.ImageGraphicCategory;

public final class GraphicCategoryItemViewModel extends g0_2 implements p0_2 {
    public ImageGraphicCategory category;
    /**
     * Only bit 0 is read, in c, and an unset bit 0 makes c throw
     */
    public final BitSet assignedAttributes = new BitSet(3);
    public boolean itemSelected = false;
    public i1_2 clickListener = null;

    @Override
    public final void a(Object o, int position) {
        GraphicCategoryView view = (GraphicCategoryView) o;
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * Every value used below comes from the view's fields rather than from this model's fields
     */
    @Override
    public final void b(int position, Object o) {
        GraphicCategoryView view = (GraphicCategoryView) o;
        s(position, "The model was changed during the bind call.");
        GraphicCategoryItemBinding binding = view.binding;
        ImageView icon = binding.icon;
        NullChecks.checkNotNullExpressionValue(icon, "icon");
        String iconUrl = view.getItem().getIconUrl();
        ImageLoader imageLoader = Coil.imageLoader(icon.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(icon.getContext());
        builder.data(iconUrl);
        builder.target(icon);
        builder.placeholder(R.drawable.ic_image_place_holder);
        builder.error(R.drawable.ic_ixvelio_place_holder);
        // enqueue returns before the load ends: the placeholder shows meanwhile, and the second
        // drawable replaces it if the request fails
        imageLoader.enqueue(builder.build());
        Context context = view.getContext();
        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
        // Prefer the localized title; fall back to the raw one
        String stringOrNull = com.bumptech.glide.e_2.t(context, view.getItem().getTitleResId());
        String title = stringOrNull == null ? view.getItem().getTitle() : stringOrNull;
        binding.title.setText(title);
        boolean selected = view.itemSelected;
        // Selection is applied to the root of the binding, not to the icon or title views
        binding.root.setSelected(selected);
        view.setOnClickListener(view.clickListener);
    }

    /**
     * The model is handed to the controller before the required-value check, so when bit 0 is
     * unset the exception is thrown with the model already added
     */
    @Override
    public final void c(y_2 controller) {
        controller.addInternal(this);
        d(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void e(g0_2 previousModel, Object o) {
        GraphicCategoryView view = (GraphicCategoryView) o;
        // A model of another type gives nothing to compare against, so all three values are pushed
        if (!(previousModel instanceof GraphicCategoryItemViewModel)) {
            view.setClickListener(this.clickListener);
            view.setItemSelected(this.itemSelected);
            view.setItem(this.category);
        } else {
            GraphicCategoryItemViewModel previous = (GraphicCategoryItemViewModel) previousModel;
            i1_2 clickListener = this.clickListener;
            // Only a switch between null and non-null reaches the view; replacing one non-null
            // listener with another leaves the view's listener as it was, matching how equals
            // treats listeners
            if ((clickListener == null) != (previous.clickListener == null)) {
                view.setClickListener(clickListener);
            }
            boolean itemSelected = this.itemSelected;
            if (itemSelected != previous.itemSelected) {
                view.setItemSelected(itemSelected);
            }
            ImageGraphicCategory category = this.category;
            ImageGraphicCategory previousCategory = previous.category;
            // Null-aware comparison: two null categories count as unchanged, and null against
            // non-null counts as changed
            if (category != null ? !category.equals(previousCategory) : previousCategory != null) {
                view.setItem(this.category);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GraphicCategoryItemViewModel)) {
            return false;
        }
        // The parent's equality must hold before the fields are compared
        if (!super.equals(o)) {
            return false;
        }
        GraphicCategoryItemViewModel other = (GraphicCategoryItemViewModel) o;
        ImageGraphicCategory category = this.category;
        if (category != null ? !category.equals(other.category) : other.category != null) {
            return false;
        }
        if (itemSelected != other.itemSelected) {
            return false;
        }
        return (clickListener == null) == (other.clickListener == null);
    }

    @Override
    public final void f(Object o) {
        GraphicCategoryView view = (GraphicCategoryView) o;
        view.setClickListener(clickListener);
        view.setItemSelected(itemSelected);
        view.setItem(category);
    }

    @Override
    public final View h(ViewGroup group) {
        // Both dimensions are -2, wrap content, so the item takes the size of its content
        View view = new GraphicCategoryView(group.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }

    @Override
    public final int hashCode() {
        // Example: if combine returns 10, the category is null, the item is selected and a
        // listener is set, the result is (10*31+1)*31+1 = 9642; larger values wrap around on int
        // overflow
        int hash = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        ImageGraphicCategory category = this.category;
        return ((hash + (category != null ? category.hashCode() : 0)) * 31 + (itemSelected ? 1 : 0)) * 31
                + (clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        // The view is built in code by h, so there is no layout resource id to return
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int totalSpanCount) {
        return totalSpanCount;
    }

    @Override
    public final int k() {
        return 0;
    }

    /**
     * Returns this after the parent's l runs, so chained calls keep this subclass type
     */
    @Override
    public final g0_2 l(long id) {
        super.l(id);
        return this;
    }

    /**
     * Only the view's clickListener field is cleared; the listener b registered with
     * setOnClickListener stays on the view until the next bind
     */
    @Override
    public final void r(Object o) {
        ((GraphicCategoryView) o).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "GraphicCategoryItemViewModel_{item_ImageGraphicCategory=" + category + ", itemSelected_Boolean=" + itemSelected
                + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString();
    }
}
