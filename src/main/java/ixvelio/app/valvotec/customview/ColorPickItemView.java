/*
 * Builds a rounded color swatch card. The constructor inflates its layout into the card itself and
 * requires the image view to be present. It then applies the default card elevation, a corner
 * radius from the margin_3 dimension, and the theme's selectable-item background as a foreground
 * so touches show feedback. The click listener and the icon size are plain properties that callers
 * set and read through the accessors.
 */
package ixvelio.app.valvotec.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.core.content.ContextCompat;

import ixvelio.app.valvotec.R;

/**
 * A color-picker swatch card with the same elevation and radius as IxveLioColorItemView, plus a
 * ripple foreground.
 */
public final class ColorPickItemView extends CardView {
   public View.OnClickListener clickListener;
   /**
    * Starts at 40 dp until setIconSizeDp replaces it.
    */
   public float iconSizeDp = 40.0F;

   public ColorPickItemView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.ixvelio_color_pick_item_view, this);
      // The layout must contain R.id.image_view. If the lookup for it returns null, construction
      // fails with a NullPointerException naming that resource, rather than producing a card
      // without its image.
      if ((ShapeableImageView)com.bumptech.glide.d_2.q(R.id.image_view, this) == null) {
         String resourceName = this.getResources().getResourceName(R.id.image_view);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // Dimension pixel sizes come back as ints and are cast to float, because CardView takes
         // elevation and radius as float pixel values.
         this.setCardElevation((float)this.getResources().getDimensionPixelSize(R.dimen.card_elevation_default));
         this.setRadius((float)this.getResources().getDimensionPixelSize(R.dimen.margin_3));
         // With resolveRefs set to true, resolveAttribute fills value.resourceId with the drawable
         // that the current theme maps to the attribute. ContextCompat then loads that drawable
         // for the foreground.
         TypedValue value = new TypedValue();
         // android.R.attr.selectableItemBackground
         context.getTheme().resolveAttribute(16843534, value, true);
         int resourceId = value.resourceId;
         this.setForeground(ContextCompat.getDrawable(context, resourceId));
      }
   }

   public final View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   public final float getIconSizeDp() {
      return this.iconSizeDp;
   }

   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
   }

   public final void setIconSizeDp(float iconSizeDp) {
      this.iconSizeDp = iconSizeDp;
   }
}
