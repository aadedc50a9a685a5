/*
 * Inflates the resize item layout into itself, looks up its five child views and wraps them in a
 * binding. If a view is missing, it fails with a NullPointerException naming the first missing ID.
 * It also holds per-item state with plain getters and setters: the template, grid column, max
 * dimension, selection flag and click listener.
 */
package ixvelio.app.valvotec.screen.editor.resize;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.RatingDialogBinding;

import checks.NullChecks;

import com.bumptech.glide.d_2;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.template.Template;

public final class ResizeItemView extends ConstraintLayout {
    public final RatingDialogBinding binding;
    public String maxDimension;
    public String gridCol;
    public Template item;
    public boolean itemSelected;
    public View.OnClickListener clickListener;

    public final String getMaxDimension() {
        return maxDimension;
    }

    public final void setMaxDimension(String maxDimension) {
        this.maxDimension = maxDimension;
    }

    public final String getGridCol() {
        return gridCol;
    }

    /**
     * Rejects null; gridCol starts as an empty string, while maxDimension may stay null.
     */
    public final void setGridCol(String gridRow) {
        NullChecks.checkParameter(gridRow, "<set-?>");
        this.gridCol = gridRow;
    }

    /**
     * Throws through throwUninitialized while item is still null.
     */
    public final Template getItem() {
        Template template = this.item;
        if (template != null) {
            return template;
        }
        NullChecks.throwUninitialized("item");
        throw null;
    }

    public final void setItem(Template template) {
        NullChecks.checkParameter(template, "<set-?>");
        this.item = template;
    }

    public final boolean getItemSelected() {
        return itemSelected;
    }

    public final void setItemSelected(boolean selected) {
        this.itemSelected = selected;
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public ResizeItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Attaching to this view makes the inflated children its own, so the lookups below search
        // this view.
        LayoutInflater.from(context).inflate(R.layout.layer_resize_item_view, this);
        // i always holds the ID about to be looked up, so the exception names the first one found
        // missing; for example, a missing title gives R.id.title's resource name.
        int i = R.id.container;

        ConstraintLayout container = (ConstraintLayout) d_2.q(R.id.container, this);
        if (container != null) {
            i = R.id.preview_container;
            FrameLayout previewContainer = (FrameLayout) d_2.q(R.id.preview_container, this);
            if (previewContainer != null) {
                i = R.id.title;
                TextView title = (TextView) d_2.q(R.id.title, this);
                if (title != null) {
                    i = R.id.view_original;
                    ImageView originalView = (ImageView) d_2.q(R.id.view_original, this);
                    if (originalView != null) {
                        i = R.id.view_thumbnail;
                        ImageView thumbnailView = (ImageView) d_2.q(R.id.view_thumbnail, this);
                        if (thumbnailView != null) {

                            // The binding is assigned only when all five views exist; the last
                            // argument 10 is passed as it stands.
                            this.binding = new RatingDialogBinding(this, container, previewContainer, title, originalView, thumbnailView, 10);
                            // Gives gridCol a value before any setter runs.
                            this.gridCol = "";
                            return;
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }
}
