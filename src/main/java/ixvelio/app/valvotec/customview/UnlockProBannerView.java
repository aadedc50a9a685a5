/*
 * Builds a promotional banner by inflating its layout into itself and checking six required views
 * in order. Five are kept in a binding, while the banner image is only checked for presence.
 * setDiscount chooses what to show: the sale badge appears when discount is positive, and the body
 * text appears when discount is exactly zero.
 */
package ixvelio.app.valvotec.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;

import databinding.ViewTopBinding;

import ixvelio.app.valvotec.R;

public final class UnlockProBannerView extends ConstraintLayout {
   public final ViewTopBinding binding;

   public UnlockProBannerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.view_unlock_pro_banner, this);
      // id follows the view being checked, so the exception at the end names the first missing
      // one; for example, a layout without tvSale fails with tvSale in the message.
      int id = R.id.bottom_view;
      FrameLayout bottomView = (FrameLayout)com.bumptech.glide.d_2.q(R.id.bottom_view, this);
      if (bottomView != null) {
         id = R.id.ivIcon;
         ImageView ivIcon = (ImageView)com.bumptech.glide.d_2.q(R.id.ivIcon, this);
         if (ivIcon != null) {
            id = R.id.ivUnlockProBanner;
            // The banner image must exist but is not stored in the binding.
            if ((AppCompatImageView)com.bumptech.glide.d_2.q(R.id.ivUnlockProBanner, this) != null) {
               id = R.id.tvBody;
               TextView tvBody = (TextView)com.bumptech.glide.d_2.q(R.id.tvBody, this);
               if (tvBody != null) {
                  id = R.id.tvSale;
                  TextView tvSale = (TextView)com.bumptech.glide.d_2.q(R.id.tvSale, this);
                  if (tvSale != null) {
                     id = R.id.tvTitle;
                     TextView tvTitle = (TextView)com.bumptech.glide.d_2.q(R.id.tvTitle, this);
                     if (tvTitle != null) {
                        this.binding = new ViewTopBinding(this, bottomView, ivIcon, tvBody, tvSale, tvTitle);
                        return;
                     }
                  }
               }
            }
         }
      }

      String resourceName = this.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void setDiscount(int discount) {
      ViewTopBinding bannerBinding = this.binding;
      TextView saleView = (TextView)bannerBinding.tvSale;
      NullChecks.checkNotNull(saleView);
      // The badge is VISIBLE (0) for any discount above zero and GONE (8) otherwise.
      saleView.setVisibility(discount > 0 ? 0 : 8);
      // The discount fills the string's placeholder; for example, 30 is passed as Integer 30. The
      // text is set even while the badge is hidden.
      saleView.setText(saleView.getResources().getString(R.string.premium_plan_badge_sale_up_to, Integer.valueOf(discount)));
      // A negative discount hides both views, because the badge needs discount > 0 and the body
      // needs discount == 0.
      View bodyView = bannerBinding.tvBody;
      NullChecks.checkNotNullExpressionValue(bodyView, "tvBody");
      // the body text is only shown while there is no discount
      bodyView.setVisibility(discount != 0 ? 8 : 0);
   }
}
