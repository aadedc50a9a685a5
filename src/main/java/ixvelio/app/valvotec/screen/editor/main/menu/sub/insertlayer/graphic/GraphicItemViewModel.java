/*
 * Binds one ImageGraphicShape to a GraphicItemView in an Epoxy list. f passes item and
 * clickListener to the view. e passes only what changed when the previous model is of this type. b
 * reads both from the view, loads the image at the shape's real path with Coil, and attaches the
 * listener. equals and hashCode use the item and only whether a listener is present, so a swap
 * between two non-null listeners is not seen as a change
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

import hashing.HashCodes;
import coil.request.ImageRequest;

import coil.ImageLoader;

import checks.NullChecks;

import coil.Coil;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.ImageGraphicShape;

public final class GraphicItemViewModel extends g0_2 implements p0_2 {
    public ImageGraphicShape item;
    /**
     * Only bit 0 is read, in c; an unset bit there makes adding the model throw
     */
    public final BitSet assignedAttributes = new BitSet(2);
    public i1_2 clickListener = null;

    @Override
    public final void a(Object o, int position) {
        GraphicItemView view = (GraphicItemView) o;
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * The path and listener come from the view's fields, not from this model
     */
    @Override
    public final void b(int position, Object o) {
        GraphicItemView view = (GraphicItemView) o;
        s(position, "The model was changed during the bind call.");
        ImageView image = (ImageView) view.binding.image;
        NullChecks.checkNotNullExpressionValue(image, "image");
        String realPath = view.getItem().getRealPath();
        ImageLoader imageLoader = Coil.imageLoader(image.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
        builder.data(realPath);
        builder.target(image);
        builder.placeholder(R.drawable.ic_image_place_holder);
        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as one still in progress
        builder.error(R.drawable.ic_image_place_holder);
        imageLoader.enqueue(builder.build());
        view.setOnClickListener(view.clickListener);
    }

    @Override
    public final void c(y_2 controller) {
        // The model is added before bit 0 is checked, so a missing item throws after the add has
        // already happened
        controller.addInternal(this);
        d(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void e(g0_2 previousModel, Object o) {
        GraphicItemView view = (GraphicItemView) o;
        if (!(previousModel instanceof GraphicItemViewModel)) {
            view.setClickListener(this.clickListener);
            view.setItem(this.item);
        } else {
            GraphicItemViewModel previous = (GraphicItemViewModel) previousModel;
            i1_2 clickListener = this.clickListener;
            // Nullness only: a different non-null listener is not pushed to the view
            if ((clickListener == null) != (previous.clickListener == null)) {
                view.setClickListener(clickListener);
            }
            ImageGraphicShape item = this.item;
            ImageGraphicShape previousItem = previous.item;
            // Two null items count as unchanged; otherwise ImageGraphicShape.equals decides
            // whether setItem runs
            if (item != null ? !item.equals(previousItem) : previousItem != null) {
                view.setItem(this.item);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GraphicItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GraphicItemViewModel other = (GraphicItemViewModel) o;
        ImageGraphicShape item = this.item;
        if (item != null ? !item.equals(other.item) : other.item != null) {
            return false;
        }
        return (clickListener == null) == (other.clickListener == null);
    }

    @Override
    public final void f(Object o) {
        GraphicItemView view = (GraphicItemView) o;
        view.setClickListener(clickListener);
        view.setItem(item);
    }

    @Override
    public final View h(ViewGroup group) {
        Context context = group.getContext();
        NullChecks.checkNotNullParameter(context, "context");
        View view = new GraphicItemView(context, null);
        // Width -1 fills the parent and height -2 wraps the content, unlike the category item,
        // which wraps both ways
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public final int hashCode() {
        // Example: with combine returning 10, a null item and a listener set, the result is
        // 10*31+1 = 311
        int hash = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        ImageGraphicShape item = this.item;
        return (hash + (item != null ? item.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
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

    @Override
    public final g0_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void r(Object o) {
        ((GraphicItemView) o).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "GraphicItemViewModel_{item_ImageGraphicShape=" + item + ", clickListener_OnClickListener=" + clickListener + "}"
                + super.toString();
    }
}
