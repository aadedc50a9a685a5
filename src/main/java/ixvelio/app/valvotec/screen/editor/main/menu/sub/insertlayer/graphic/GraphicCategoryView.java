/*
 * A FrameLayout that inflates the category item layout into itself and binds its icon and title.
 * The Epoxy model sets the item, the selected flag and the click listener on it.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.GraphicCategoryItemBinding;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.ImageGraphicCategory;

public final class GraphicCategoryView extends FrameLayout {
    public final GraphicCategoryItemBinding binding;
    public View.OnClickListener clickListener;
    public boolean itemSelected;
    public ImageGraphicCategory item;

    public GraphicCategoryView(Context context) {
        super(context, null);
        ka.a_2.o(context, "context");
        // The layout is attached straight to this view, so icon and title are direct lookups
        // within it.
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_item_category, this);
        // i2 tracks the ID being looked up, so the exception names whichever view is missing.
        int i2 = R.id.icon;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.q(R.id.icon, this);
        if (imageView != null) {
            i2 = R.id.title;
            TextView textView = (TextView) com.bumptech.glide.d_2.q(R.id.title, this);
            if (textView != null) {
                this.binding = new GraphicCategoryItemBinding(this, imageView, textView, 0);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i2)));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Fails instead of returning null if read before setItem.
     */
    public final ImageGraphicCategory getItem() {
        ImageGraphicCategory imageGraphicCategory = this.item;
        if (imageGraphicCategory != null) {
            return imageGraphicCategory;
        }
        ka.a_2.I("item");
        throw null;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItem(ImageGraphicCategory imageGraphicCategory) {
        // Rejects null; a category must always be supplied.
        ka.a_2.o(imageGraphicCategory, "<set-?>");
        this.item = imageGraphicCategory;
    }

    public final void setItemSelected(boolean z) {
        this.itemSelected = z;
    }
}
