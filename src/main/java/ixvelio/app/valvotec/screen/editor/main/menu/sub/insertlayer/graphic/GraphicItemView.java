/*
 * Custom view for one graphic that inflates its own layout in the constructor and keeps a binding
 * to its im_pro and image views. The item and click listener are plain fields for an outside
 * binder to fill. getItem throws when read before setItem, so code that binds must set an item
 * first
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.GraphicBinding;

import checks.NullChecks;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.ImageGraphicShape;

public final class GraphicItemView extends ConstraintLayout {
    public final GraphicBinding binding;
    public View.OnClickListener clickListener;
    public ImageGraphicShape item;

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public final ImageGraphicShape getItem() {
        ImageGraphicShape shape = this.item;
        // Throws an uninitialized-property error instead of returning null
        if (shape == null) {
            NullChecks.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        return shape;
    }

    public final void setItem(ImageGraphicShape shape) {
        NullChecks.checkNotNullParameter(shape, "<set-?>");
        this.item = shape;
    }

    public GraphicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_graphic_item_view, this);
        // id always holds the view being looked up, so the exception below names the first one
        // missing
        int id = R.id.im_pro;
        ImageView proIcon = (ImageView) com.bumptech.glide.d_2.q(R.id.im_pro, this);

        if (proIcon != null) {
            id = R.id.image;
            ImageView graphicImage = (ImageView) com.bumptech.glide.d_2.q(R.id.image, this);

            if (graphicImage != null) {
                // Reaching here needs both views; the trailing 2 is passed through as given
                this.binding = new GraphicBinding(this, proIcon, graphicImage, 2);
                return;
            }
        }

        String missingId = this.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
