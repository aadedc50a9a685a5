/*
 * A row view with an image and a title that inflates stock_photo_item_view into itself and stores
 * the StockPhotoItem and click listener it is given, for StockPhotoItemViewModel to read when
 * binding.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.StockPhotoItemBinding;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;

public final class StockPhotoItemView extends ConstraintLayout {

    /**
     * Built once in the constructor from the image and title children.
     */
    public final StockPhotoItemBinding binding;

    /**
     * Null until setItem runs; read through getItem, which throws while it is unset.
     */
    public StockPhotoItem item;

    /**
     * Only stored here; StockPhotoItemViewModel.b passes it to setOnClickListener.
     */
    public View.OnClickListener clickListener;

    public StockPhotoItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflated with this as parent and attached, so the lookups below search this view's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.stock_photo_item_view, this);
        // missingId follows the current lookup so the exception names the first child that was
        // absent.
        int missingId = R.id.image;
        ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.d_2.q(R.id.image, this);
        if (shapeableImageView != null) {
            missingId = R.id.tv_title;
            TextView textView = (TextView) com.bumptech.glide.d_2.q(R.id.tv_title, this);
            if (textView != null) {
                this.binding = new StockPhotoItemBinding(this, shapeableImageView, textView);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final StockPhotoItem getItem() {
        StockPhotoItem stockPhotoItem = this.item;
        if (stockPhotoItem != null) {
            return stockPhotoItem;
        }
        NullChecks.throwUninitialized("item");
        throw null;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItem(StockPhotoItem stockPhotoItem) {
        // Rejects null, so once set, getItem always returns a non-null item.
        NullChecks.checkParameterNotNull(stockPhotoItem, "<set-?>");
        this.item = stockPhotoItem;
    }
}
