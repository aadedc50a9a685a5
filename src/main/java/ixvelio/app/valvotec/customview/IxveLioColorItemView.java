/*
 * Builds a selectable color swatch card. The constructor inflates its layout, checks the image
 * view and two selection-background views one after another, bundles them into a binding, then
 * sets the default elevation and a margin_3 corner radius. The color string is a late-set
 * property: reading it before setColor raises an uninitialized-property exception. The click
 * listener, icon size and selected flag are stored for callers through plain setters.
 */
package ixvelio.app.valvotec.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import checks.NullChecks;

import databinding.EditorSubMenuInsertItemTabBinding;

import ixvelio.app.valvotec.R;

public final class IxveLioColorItemView extends CardView {
   public final EditorSubMenuInsertItemTabBinding binding;
   public String color;
   public View.OnClickListener clickListener;
   /**
    * Assigned 40 dp in the constructor once all required views are found.
    */
   public float iconSizeDp;
   public boolean itemSelected;

   public IxveLioColorItemView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.snap_edit_color_item_view, this);
      // id follows the view currently being checked, so the exception below names whichever
      // required view was missing first. For example, if image_view and selected_bg1 are found but
      // selected_bg2 is not, the message names selected_bg2.
      int id = R.id.image_view;
      ShapeableImageView imageView = (ShapeableImageView)com.bumptech.glide.d_2.q(R.id.image_view, this);
      if (imageView != null) {
         id = R.id.selected_bg1;
         View selectedBg1 = com.bumptech.glide.d_2.q(R.id.selected_bg1, this);
         if (selectedBg1 != null) {
            id = R.id.selected_bg2;
            View selectedBg2 = com.bumptech.glide.d_2.q(R.id.selected_bg2, this);
            if (selectedBg2 != null) {
               // All three lookups succeeded, so the binding holds non-null views. Returning here
               // skips the failure path below.
               this.binding = new EditorSubMenuInsertItemTabBinding(this, imageView, selectedBg1, selectedBg2);
               this.iconSizeDp = 40.0F;
               this.setCardElevation((float)this.getResources().getDimensionPixelSize(R.dimen.card_elevation_default));
               this.setRadius((float)this.getResources().getDimensionPixelSize(R.dimen.margin_3));
               return;
            }
         }
      }

      // Reached only when one of the three lookups returned null.
      String resourceName = this.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   public final String getColor() {
      // A null color means setColor has not run yet. If the helper returns instead of throwing,
      // throw null still raises a NullPointerException, so this getter never returns null.
      String color = this.color;
      if (color == null) {
         NullChecks.throwUninitializedPropertyAccessException("color");
         throw null;
      }

      return color;
   }

   public final float getIconSizeDp() {
      return this.iconSizeDp;
   }

   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
   }

   public final void setColor(String color) {
      // Null is rejected, so once set the color stays non-null for getColor.
      NullChecks.checkNotNullParameter(color, "<set-?>");
      this.color = color;
   }

   public final void setIconSizeDp(float iconSizeDp) {
      this.iconSizeDp = iconSizeDp;
   }

   public final void setItemSelected(boolean selected) {
      this.itemSelected = selected;
   }
}
