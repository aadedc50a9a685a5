/*
 * Grid cell view that inflates home_template_empty_item_view into itself, requires five child
 * views and keeps them in a RatingDialogBinding. The rest of the class is plain state for whoever
 * binds it: the template item, a click listener, the grid column string, a maximum dimension and a
 * thumbnail size, none of which it applies to its children itself.
 */
package ixvelio.app.valvotec.screen.home.view;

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

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.template.Template;

public final class TemplateEmptyItemView extends ConstraintLayout {
    public final RatingDialogBinding binding;
    public View.OnClickListener clickListener;
    public String gridCol;
    public Template item;
    public String maxDimension;
    public Float thumbnailSize;

    public TemplateEmptyItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.home_template_empty_item_view, this);
        // The ids are checked in the order container, preview_container, title, view_template,
        // view_thumbnail; viewId holds the id being checked, so if title is missing the exception
        // names title and the later ids are never looked up.
        int viewId = R.id.container;
        ConstraintLayout constraintLayout = (ConstraintLayout)com.bumptech.glide.d_2.q(viewId, this);
        if (constraintLayout != null) {
            viewId = R.id.preview_container;
            FrameLayout frameLayout = (FrameLayout)com.bumptech.glide.d_2.q(viewId, this);
            if (frameLayout != null) {
                viewId = R.id.title;
                TextView textView = (TextView)com.bumptech.glide.d_2.q(viewId, this);
                if (textView != null) {
                    viewId = R.id.view_template;
                    HomeTemplatePreview homeTemplatePreview = (HomeTemplatePreview)com.bumptech.glide.d_2.q(viewId, this);
                    if (homeTemplatePreview != null) {
                        viewId = R.id.view_thumbnail;
                        ImageView imageView = (ImageView)com.bumptech.glide.d_2.q(viewId, this);
                        if (imageView != null) {
                            this.binding = new RatingDialogBinding(this, constraintLayout, frameLayout, textView, homeTemplatePreview, imageView, 7);
                            // gridCol starts as an empty string, not null, because setGridCol
                            // rejects null; an empty string also makes
                            // TemplateGridUtils.calculateItemSize return null, since it does not
                            // parse as a number.
                            this.gridCol = "";
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = this.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final String getGridCol() {
        return this.gridCol;
    }

    public final Template getItem() {
        // item has no default, so reading it before setItem throws instead of returning null.
        Template item = this.item;
        if (item != null) return item;
        NullChecks.throwUninitialized("item");
        throw null;
    }

    public final String getMaxDimension() {
        return this.maxDimension;
    }

    public final Float getThumbnailSize() {
        return this.thumbnailSize;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setGridCol(String gridCol) {
        // gridCol and item refuse null through requireParameter, while maxDimension and
        // thumbnailSize may be set to null.
        NullChecks.requireParameter(gridCol, "<set-?>");
        this.gridCol = gridCol;
    }

    public final void setItem(Template template) {
        NullChecks.requireParameter(template, "<set-?>");
        this.item = template;
    }

    public final void setMaxDimension(String maxDimension) {
        this.maxDimension = maxDimension;
    }

    public final void setThumbnailSize(Float thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
    }
}
