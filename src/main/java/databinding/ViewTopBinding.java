/*
 * Holds the banner's views as typed fields, each passed into the constructor and stored as given.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** View binding of view_unlock_pro_banner (UnlockProBannerView): its root and the views it reads. */
public final class ViewTopBinding {
    public final View root;
    public final FrameLayout bottomView;
    public final ImageView ivIcon;
    public final TextView tvBody;
    public final TextView tvSale;
    public final TextView tvTitle;

    /**
     * No lookup or null check happens here; tvBody, tvSale and tvTitle are adjacent TextViews, so
     * their order must match the intended views.
     */
    public ViewTopBinding(View root, FrameLayout bottomView, ImageView ivIcon, TextView tvBody, TextView tvSale, TextView tvTitle) {
        this.root = root;
        this.bottomView = bottomView;
        this.ivIcon = ivIcon;
        this.tvBody = tvBody;
        this.tvSale = tvSale;
        this.tvTitle = tvTitle;
    }
}
