package databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of the stock rows (stock_photo_item_view and stock_collection_item_view): the
 * image and the title under it.
 */
public final class StockPhotoItemBinding {
    public final View root;
    public final ShapeableImageView image;
    public final TextView tvTitle;

    /**
     * Both stock rows use this one binding, so both layouts need an image view and a title view.
     */
    public StockPhotoItemBinding(View root, ShapeableImageView image, TextView tvTitle) {
        this.root = root;
        this.image = image;
        this.tvTitle = tvTitle;
    }
}
