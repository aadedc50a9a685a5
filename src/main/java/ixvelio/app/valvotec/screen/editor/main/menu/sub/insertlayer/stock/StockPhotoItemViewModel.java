/*
 * Describes one stock photo row for a list controller: h creates a StockPhotoItemView in code, f
 * and e copy the item and click listener onto it, and b fills the title from the user name and
 * starts a Coil load of the preview image. e compares against the previous model so only changed
 * fields are reapplied. equals and hashCode follow the same rule and look only at whether the
 * click listener is null. c registers the model with a controller and refuses it unless bit 0 of
 * assignedAttributes is set.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import checks.NullChecks;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.y_2;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.StockPhotoItemBinding;

import coil.Coil;

import coil.ImageLoader;

import hashing.HashCodes;
import coil.request.ImageRequest;

import java.util.BitSet;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;
import ixvelio.app.valvotec.data.editor.stock.User;

public final class StockPhotoItemViewModel extends g0_2 implements p0_2 {

    /**
     * Two tracked attributes; c requires bit 0, which its error message ties to setItem.
     */
    public final BitSet assignedAttributes = new BitSet(2);

    public StockPhotoItem item;

    public i1_2 clickListener;

    @Override
    public final void a(Object obj, int position) {
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object obj) {
        StockPhotoItemView stockPhotoItemView = (StockPhotoItemView) obj;
        s(position, "The model was changed during the bind call.");
        // The item comes from the view, not from this model, so f or e must have set it first or
        // getItem throws.
        StockPhotoItemBinding stockPhotoItemBinding = stockPhotoItemView.binding;
        TextView titleView = stockPhotoItemBinding.tvTitle;
        User user = stockPhotoItemView.getItem().getUser();
        String name;
        // A missing user or a null name shows an empty title instead.
        if (user != null) {
            name = user.getName();
        } else {
            name = null;
        }
        titleView.setText(name == null ? "" : name);
        ShapeableImageView shapeableImageView = stockPhotoItemBinding.image;
        NullChecks.checkValueNotNull(shapeableImageView, "image");
        String previewUrl = stockPhotoItemView.getItem().getPreviewUrl();
        // The request loads into the image asynchronously and shows ic_image_place_holder both
        // while loading and if loading fails.
        ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(shapeableImageView.getContext());
        requestBuilder.data(previewUrl);
        requestBuilder.target(shapeableImageView);
        requestBuilder.placeholder(R.drawable.ic_image_place_holder);
        requestBuilder.error(R.drawable.ic_image_place_holder);
        imageLoader.enqueue(requestBuilder.build());
        // Installs the listener that f or e stored on the view; a null listener removes any
        // earlier one.
        stockPhotoItemView.setOnClickListener(stockPhotoItemView.clickListener);
    }

    @Override // com.airbnb.epoxy.g0_2
    public final void c(y_2 controller) {
        // The model is added before the check, so one missing its item is already registered when
        // the exception is thrown.
        controller.addInternal(this);
        d(controller);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override // com.airbnb.epoxy.g0_2
    public final void e(g0_2 previousModel, Object obj) {
        StockPhotoItemView viewToBind = (StockPhotoItemView) obj;
        // With no previous model of this type to compare against, both fields are set.
        if (!(previousModel instanceof StockPhotoItemViewModel)) {
            viewToBind.setClickListener(this.clickListener);
            viewToBind.setItem(this.item);
            return;
        }
        StockPhotoItemViewModel stockPhotoItemViewModel = (StockPhotoItemViewModel) previousModel;
        i1_2 listener = this.clickListener;
        // The listener is reapplied only when its nullness changes; two different non-null
        // listeners count as unchanged here.
        if ((listener == null) != (stockPhotoItemViewModel.clickListener == null)) {
            viewToBind.setClickListener(listener);
        }
        StockPhotoItem stockPhotoItem = this.item;
        StockPhotoItem stockPhotoItem2 = stockPhotoItemViewModel.item;
        // The item is reapplied only when not equal; two nulls also count as unchanged.
        if (stockPhotoItem != null) {
            if (stockPhotoItem.equals(stockPhotoItem2)) {
                return;
            }
        } else if (stockPhotoItem2 == null) {
            return;
        }
        viewToBind.setItem(this.item);
    }

    @Override // com.airbnb.epoxy.g0_2
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // super.equals must also agree, so fields held by the base class take part.
        if (!(obj instanceof StockPhotoItemViewModel) || !super.equals(obj)) {
            return false;
        }
        StockPhotoItemViewModel stockPhotoItemViewModel = (StockPhotoItemViewModel) obj;
        stockPhotoItemViewModel.getClass();
        StockPhotoItem stockPhotoItem = this.item;
        StockPhotoItem stockPhotoItem2 = stockPhotoItemViewModel.item;
        if (stockPhotoItem == null ? stockPhotoItem2 == null : stockPhotoItem.equals(stockPhotoItem2)) {
            return (this.clickListener == null) == (stockPhotoItemViewModel.clickListener == null);
        }
        return false;
    }

    @Override // com.airbnb.epoxy.g0_2
    public final void f(Object obj) {
        StockPhotoItemView stockPhotoItemView = (StockPhotoItemView) obj;
        stockPhotoItemView.setClickListener(this.clickListener);
        stockPhotoItemView.setItem(this.item);
    }

    @Override // com.airbnb.epoxy.g0_2
    public final View h(ViewGroup parent) {
        Context context = parent.getContext();
        NullChecks.checkParameterNotNull(context, "context");
        StockPhotoItemView stockPhotoItemView = new StockPhotoItemView(context, null);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        stockPhotoItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return stockPhotoItemView;
    }

    @Override // com.airbnb.epoxy.g0_2
    public final int hashCode() {
        // Tail example: if combine yields 5, the item hashes to 2 and a listener is set, the
        // result is (5 + 2) * 31 + 1 = 218. The listener counts only as 1 or 0, matching equals.
        int iHashCode = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        StockPhotoItem stockPhotoItem = this.item;
        return ((iHashCode + (stockPhotoItem != null ? stockPhotoItem.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.g0_2
    public final int i() {
        // The view is built in code by h, so there is no layout resource id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.g0_2
    public final int j(int spanCount) {
        // Returns the spanCount it is given, unchanged.
        return spanCount;
    }

    @Override // com.airbnb.epoxy.g0_2
    public final int k() {
        return 0;
    }

    @Override // com.airbnb.epoxy.g0_2
    public final g0_2 l(long id) {
        // Returns this rather than the super result, so the caller keeps this instance.
        super.l(id);
        return this;
    }

    /**
     * Clears only the listener field stored on the view; the OnClickListener that b installed
     * stays until b runs again.
     */
    @Override // com.airbnb.epoxy.g0_2
    public final void r(Object obj) {
        ((StockPhotoItemView) obj).setClickListener(null);
    }

    @Override // com.airbnb.epoxy.g0_2
    public final String toString() {
        return "StockPhotoItemViewModel_{item_StockPhotoItem=" + this.item + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }
}
