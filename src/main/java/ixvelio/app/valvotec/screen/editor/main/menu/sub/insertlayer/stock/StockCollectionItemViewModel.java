/*
 * Epoxy model for one stock collection tile. It holds the item and a click listener, creates a
 * full-width, wrap-content-height StockCollectionItemView, and copies both values onto that view:
 * all of them in f, or only those that differ from the previous model in e. b renders from the
 * view's fields. It sets the title, loads the preview URL into the image with Coil, and applies
 * the view's listener. equals and hashCode cover the item and only whether a listener exists.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.y_2;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.BitSet;

import checks.NullChecks;
import databinding.StockPhotoItemBinding;
import hashing.HashCodes;
import coil.request.ImageRequest;
import coil.Coil;
import coil.ImageLoader;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.stock.StockCollectionItem;

public final class StockCollectionItemViewModel extends g0_2 implements p0_2 {

    /**
     * Two bits; c requires bit 0, which StockCollectionController.buildModels sets together with
     * the item.
     */
    public final BitSet _epoxyUnsetAttributes = new BitSet(2);

    public StockCollectionItem item;

    /**
     * Null by default; only whether it is set counts in equals, hashCode and e.
     */
    public i1_2 clickListener;

    public StockCollectionItemViewModel() {
        super();
        this.clickListener = null;
    }


    @Override
    public final void a(Object obj, int i) {
        StockCollectionItemView stockCollectionItemView = (StockCollectionItemView)obj;
        s(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        StockCollectionItemView stockCollectionItemView = (StockCollectionItemView)obj;
        s(i, "The model was changed during the bind call.");
        StockPhotoItemBinding binding = stockCollectionItemView.binding;
        // getItem throws when the view has no item, so the item must already be copied onto the
        // view by f or e.
        binding.tvTitle.setText(stockCollectionItemView.getItem().getTitle());

        ShapeableImageView image = binding.image;
        NullChecks.checkValue(image, "image");
        String previewUrl = stockCollectionItemView.getItem().getPreviewUrl();
        // Coil.imageLoader returns the shared loader for the context, so every tile uses one
        // loader.
        ImageLoader imageLoader = Coil.imageLoader(image.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
        request.data(previewUrl);
        request.target(image);
        // The same drawable serves as placeholder and error image, so a failed load leaves the
        // tile showing the placeholder.
        request.placeholder(R.drawable.ic_image_place_holder);
        request.error(R.drawable.ic_image_place_holder);
        // enqueue runs the request asynchronously; the image appears after b has returned.
        imageLoader.enqueue(request.build());

        // A null listener removes any click handler set on the view earlier.
        stockCollectionItemView.setOnClickListener(stockCollectionItemView.clickListener);
    }

    @Override
    public final void c(y_2 controller) {
        // The model is added before the required-attribute check, so a failing check throws after
        // the add.
        controller.addInternal(this);
        d(controller);
        if (!_epoxyUnsetAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }


    @Override
    public final void e(EpoxyModel previousModel, Object obj) {
        StockCollectionItemView stockCollectionItemView = (StockCollectionItemView)obj;
        if (!(previousModel instanceof StockCollectionItemViewModel)) {
            // With no previous model of this type, both values are copied, as in f.
            stockCollectionItemView.setClickListener(clickListener);
            stockCollectionItemView.setItem(this.item);
            return;
        }
        StockCollectionItemViewModel stockCollectionItemViewModel = (StockCollectionItemViewModel) previousModel;
        // The listener is replaced only when its null-ness changes; another non-null listener
        // keeps the old one on the view.
        if ((clickListener == null) != (stockCollectionItemViewModel.clickListener == null)) {
            stockCollectionItemView.setClickListener(clickListener);
        }
        StockCollectionItem stockCollectionItem = this.item;
        StockCollectionItem stockCollectionItem2 = stockCollectionItemViewModel.item;
        // Null-safe item comparison: equal items, or both null, return early; otherwise the new
        // item is set, and setItem rejects null.
        if (stockCollectionItem != null) {
            if (stockCollectionItem.equals(stockCollectionItem2)) {
                return;
            }
        } else if (stockCollectionItem2 == null) {
            return;
        }
        stockCollectionItemView.setItem(this.item);
    }

    @Override
    public final void f(Object obj) {
        StockCollectionItemView stockCollectionItemView = (StockCollectionItemView)obj;
        stockCollectionItemView.setClickListener(clickListener);
        stockCollectionItemView.setItem(this.item);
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
        View stockCollectionItemView = new StockCollectionItemView(context, null);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so tiles span the column and
        // their height follows the content.
        stockCollectionItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return stockCollectionItemView;
    }

    /**
     * setClickListener only assigns the view's field, so this clears the stored listener while the
     * handler b set with setOnClickListener stays on the view.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void r(Object obj) {
        ((StockCollectionItemView)obj).setClickListener(null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StockCollectionItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        StockCollectionItemViewModel stockCollectionItemViewModel = (StockCollectionItemViewModel)obj;
        StockCollectionItem stockCollectionItem = this.item;
        // Items must be equal, or both null, and both models must agree on whether a listener is
        // present.
        if (stockCollectionItem == null ? stockCollectionItemViewModel.item == null : stockCollectionItem.equals(stockCollectionItemViewModel.item)) {
            return (clickListener == null) == (stockCollectionItemViewModel.clickListener == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Example: combined superclass value H, item hash 7 and a listener set give (H + 7) * 31 +
        // 1; no item and no listener give H * 31.
        int hashCode = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        StockCollectionItem stockCollectionItem = this.item;
        if (stockCollectionItem != null) {
            i = stockCollectionItem.hashCode();
        } else {
            i = 0;
        }
        return ((hashCode + i) * 31) + (clickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "StockCollectionItemViewModel_{item_StockCollectionItem=" + item + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString();
    }
}
