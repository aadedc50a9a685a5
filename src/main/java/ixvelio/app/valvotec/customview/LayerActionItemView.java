/*
 * A FrameLayout that inflates layout_layer_action_item, binds its icon, title and dot views, and
 * styles the icon and title from layerActionItemView attributes. The lookups run in order, and
 * each found view moves missingId on to the next one. If a required view is absent, the
 * constructor throws a NullPointerException naming it. After construction, getImageView and
 * getTextView expose the bound views.
 */
package ixvelio.app.valvotec.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.EditorSubMenuInsertItemTabBinding;

import checks.NullChecks;

import androidx.core.content.ContextCompat;

import styleables.Styleables;

import ixvelio.app.valvotec.R;

public final class LayerActionItemView extends FrameLayout {
   public final EditorSubMenuInsertItemTabBinding binding;

   public LayerActionItemView(Context context, AttributeSet attrs) {
      super(context, attrs);
      NullChecks.checkParameter(context, "context");
      LayoutInflater inflater = LayoutInflater.from(context);
      // The layout is inflated without attaching and then added explicitly, so the root becomes
      // this frame's only child.
      View root = inflater.inflate(R.layout.layout_layer_action_item, this, false);
      this.addView(root);
      // missingId always names the lookup in progress, so the error at the end reports the first
      // view that was not found.
      int missingId = R.id.icon;
      ImageView icon = (ImageView)com.bumptech.glide.d_2.q(R.id.icon, root);
      if (icon != null) {
         missingId = R.id.title;
         TextView title = (TextView)com.bumptech.glide.d_2.q(R.id.title, root);
         if (title != null) {
            missingId = R.id.view_dot;
            View dot = com.bumptech.glide.d_2.q(R.id.view_dot, root);
            if (dot != null) {
               // The layout's root must be a LinearLayout, or this cast fails.
               this.binding = new EditorSubMenuInsertItemTabBinding((LinearLayout)root, icon, title, dot);
               TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, Styleables.layerActionItemView, 0, 0);
               NullChecks.checkExpression(attributes, "obtainStyledAttributes(...)");

               try {
                  // Attribute positions in the styleable array: 0 text size, 1 text color, 2 icon
                  // resource, 3 title text.
                  icon.setImageResource(attributes.getResourceId(2, 0));
                  title.setText(attributes.getString(3));
                  float textSize = attributes.getDimension(0, 0.0F);
                  // Only a positive size is applied; unit 0 is TypedValue.COMPLEX_UNIT_PX because
                  // getDimension already returns pixels.
                  if (textSize > 0.0F) {
                     title.setTextSize(0, textSize);
                  }

                  Integer colorValue = attributes.getColor(1, 0);
                  // Any color whose alpha byte is 0x80 or more is a negative int. For example,
                  // opaque white is -1, which fails this test and goes to the fallback below.
                  boolean hasColor = colorValue > 0;
                  Integer resolved = null;
                  if (hasColor) {
                     resolved = colorValue;
                  }

                  if (resolved == null) {
                     // Falls back to reading the attribute as a color resource id; zero means none
                     // and a literal color, if any, is applied directly.
                     int literalColor = colorValue;
                     colorValue = attributes.getResourceId(1, 0);
                     boolean hasResource = colorValue > 0;
                     resolved = colorValue;
                     if (!hasResource) {
                        resolved = null;
                        if (literalColor != 0) {
                           title.setTextColor(literalColor);
                        }
                     }

                     if (resolved != null) {
                        int colorRes = colorValue;
                        // This branch runs when the attribute was given as a color resource
                        // reference; ContextCompat resolves the id against the current theme.
                        title.setTextColor(ContextCompat.getColor(context, colorRes));
                     }
                  }
               } finally {
                  // Recycling in finally returns the TypedArray even if one of the setters throws.
                  attributes.recycle();
               }

               return;
            }
         }
      }

      // getResourceName yields the full "package:id/name" form used in the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final ImageView getImageView() {
      ImageView icon = (ImageView)this.binding.icon;
      NullChecks.checkExpression(icon, "icon");
      return icon;
   }

   public final TextView getTextView() {
      TextView title = (TextView)this.binding.title;
      NullChecks.checkExpression(title, "title");
      return title;
   }
}
