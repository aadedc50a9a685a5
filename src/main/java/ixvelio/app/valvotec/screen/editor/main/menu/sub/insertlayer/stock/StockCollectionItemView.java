/*
 * ConstraintLayout that inflates the stock collection item layout into itself and keeps a binding
 * to its image and title views. It also stores the item and a click listener, which
 * StockCollectionItemViewModel copies in and later reads back when binding. getItem fails if no
 * item has been set yet.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import checks.NullChecks;
import databinding.StockPhotoItemBinding;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.stock.StockCollectionItem;

public final class StockCollectionItemView extends ConstraintLayout {

    public StockCollectionItem item;

    public View.OnClickListener clickListener;

    public final StockPhotoItemBinding binding;

    public StockCollectionItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout is inflated with this view as the attached root, so the image and title are
        // looked up among this view's own children.
        LayoutInflater.from(context).inflate(R.layout.stock_collection_item_view, this);
        // i tracks the id currently being looked up, so the error below names the first view that
        // was not found.
        int i = R.id.image;
        ShapeableImageView shapeableImageView =
                (ShapeableImageView)com.bumptech.glide.d_2.q(R.id.image, this);
        if (shapeableImageView != null) {
            i = R.id.tv_title;
            TextView textView = (TextView)com.bumptech.glide.d_2.q(R.id.tv_title, this);
            if (textView != null) {
                this.binding = new StockPhotoItemBinding(this, shapeableImageView, textView);
                return;
            }
        }
        // Reached only when the image or the title is missing; for example, a missing tv_title
        // produces a message with that resource's name.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final StockCollectionItem getItem() {
        StockCollectionItem item = this.item;
        if (item != null) {
            return item;
        }
        // If throwUninitialized returns, throw null still raises a NullPointerException, so a null
        // item is never returned.
        NullChecks.throwUninitialized("item");
        throw null;
    }

    public final void setItem(StockCollectionItem item) {
        // A null item is rejected, so once set, the field stays non-null.
        NullChecks.checkParameter(item, "<set-?>");
        this.item = item;
    }


    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Only stores the listener; StockCollectionItemViewModel.b applies it to the view with
     * setOnClickListener.
     */
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

}
