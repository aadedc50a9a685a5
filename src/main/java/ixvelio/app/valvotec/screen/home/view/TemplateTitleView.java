/*
 * Header view that inflates home_template_title_view into itself and keeps its iv_more, title and
 * tv_badge children in an EditorSubMenuInsertItemTabBinding, which TemplateTitleModel reads when
 * binding. It also stores the category shown and a click listener, both set by that model.
 */
package ixvelio.app.valvotec.screen.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.EditorSubMenuInsertItemTabBinding;

import checks.NullChecks;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.HomeTemplateCategory;

public final class TemplateTitleView extends ConstraintLayout {
    public final EditorSubMenuInsertItemTabBinding binding;
    public View.OnClickListener clickListener;
    public HomeTemplateCategory item;

    public TemplateTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.home_template_title_view, this);
        // Ids are checked in the order iv_more, title, tv_badge; viewId tracks the id being
        // checked, so the exception names the first one missing.
        int viewId = R.id.iv_more;
        ImageView imageView = (ImageView)com.bumptech.glide.d_2.q(viewId, this);
        if (imageView != null) {
            viewId = R.id.title;
            TextView textView = (TextView)com.bumptech.glide.d_2.q(viewId, this);
            if (textView != null) {
                viewId = R.id.tv_badge;
                ImageView imageView2 = (ImageView)com.bumptech.glide.d_2.q(viewId, this);
                if (imageView2 != null) {
                    this.binding = new EditorSubMenuInsertItemTabBinding(this, imageView, textView, imageView2);
                    return;
                }
            }
        }
        String resourceName = this.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final HomeTemplateCategory getItem() {
        HomeTemplateCategory item = this.item;
        // getItem never returns null: with no item set it throws, which is why TemplateTitleModel
        // must set the item before b reads it.
        if (item != null) return item;
        NullChecks.throwUninitialized("item");
        throw null;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItem(HomeTemplateCategory homeTemplateCategory) {
        // requireParameter rejects null, so item can only go from unset to a real category.
        NullChecks.requireParameter(homeTemplateCategory, "<set-?>");
        this.item = homeTemplateCategory;
    }
}
