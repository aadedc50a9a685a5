/*
 * Vertical, centred tile view that inflates home_template_see_all into itself and keeps its
 * image_view and title children in a GraphicCategoryItemBinding. It also holds a click listener
 * that its model sets and clears.
 */
package ixvelio.app.valvotec.screen.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.GraphicCategoryItemBinding;

import checks.NullChecks;

import ixvelio.app.valvotec.R;

public final class SeeAllTemplateView extends LinearLayout {
    public final GraphicCategoryItemBinding binding;
    public View.OnClickListener clickListener;

    public SeeAllTemplateView(Context context) {
        super(context, null);
        NullChecks.requireParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.home_template_see_all, this);
        int viewId = R.id.image_view;
        // Each id goes through d_2.q and is null-checked in turn; on the first null, viewId still
        // holds that id, so the exception below names the missing view.
        ImageView imageView = (ImageView)com.bumptech.glide.d_2.q(viewId, this);
        if (imageView != null) {
            viewId = R.id.title;
            TextView textView = (TextView)com.bumptech.glide.d_2.q(viewId, this);
            if (textView != null) {
                this.binding = new GraphicCategoryItemBinding(this, imageView, textView, 1);
                // 1 is LinearLayout.VERTICAL and 17 is Gravity.CENTER.
                this.setOrientation(1);
                this.setGravity(17);
                return;
            }
        }
        String resourceName = this.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        // The listener is only stored; nothing in this class attaches it to a view.
        this.clickListener = onClickListener;
    }
}
