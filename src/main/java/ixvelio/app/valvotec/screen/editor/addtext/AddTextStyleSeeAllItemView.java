/*
 * Inflates a "see all" row layout into this FrameLayout and fails at construction if the tv_text
 * child is absent. The click listener is only held in a field until AddTextShowAllItemViewModel.b
 * installs it.
 */
package ixvelio.app.valvotec.screen.editor.addtext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import checks.NullChecks;
import ixvelio.app.valvotec.R;

public final class AddTextStyleSeeAllItemView extends FrameLayout {
    /**
     * Setting this field does not attach the listener to the view.
     */
    public View.OnClickListener clickListener;

    public AddTextStyleSeeAllItemView(Context context) {
        super(context, null);
        NullChecks.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.add_text_style_see_all_item_view, this);
        TextView textView = (TextView) com.bumptech.glide.d_2.q(R.id.tv_text, this);
        // Construction ends normally only when the tv_text lookup returns a view. Otherwise it
        // throws NullPointerException naming the resource.
        if (textView != null) {
            return;
        }
        String resourceName = getResources().getResourceName(R.id.tv_text);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
