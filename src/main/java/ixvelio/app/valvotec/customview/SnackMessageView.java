/*
 * Shows one snack message in a LayerEditorActivity. The constructor inflates the snack layout,
 * adds it as a child and requires its icon, message text, close button and card root, storing them
 * in a binding. The setters then change those views: the card background from a color resource,
 * the icon from a drawable resource, the message text, and the close button's click callback.
 */
package ixvelio.app.valvotec.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import callbacks.AdWatchCallback;

import checks.NullChecks;

import databinding.PermissionDialogBinding;

import androidx.core.content.ContextCompat;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;

public final class SnackMessageView extends LinearLayout {
   public static final int DEFAULT_STATE = 0;
   public final PermissionDialogBinding binding;

   public SnackMessageView(LayerEditorActivity activity) {
      super(activity);
      // Inflating with attachToRoot false returns the layout's own root, which is added
      // explicitly. The required views are then looked up on that child rather than on this view.
      View view = LayoutInflater.from(activity).inflate(R.layout.snack_message_view, this, false);
      this.addView(view);
      // id follows the view being checked, so a missing view is named in the exception; for
      // example, if only tsbRoot is absent, the message names tsbRoot.
      int id = R.id.tsbIcon;
      AppCompatImageView icon = (AppCompatImageView)com.bumptech.glide.d_2.q(R.id.tsbIcon, view);
      if (icon != null) {
         id = R.id.tsbMessage;
         TextView message = (TextView)com.bumptech.glide.d_2.q(R.id.tsbMessage, view);
         if (message != null) {
            id = R.id.tsbPrimaryAction;
            AppCompatImageButton primaryAction = (AppCompatImageButton)com.bumptech.glide.d_2.q(R.id.tsbPrimaryAction, view);
            if (primaryAction != null) {
               id = R.id.tsbRoot;
               CardView cardRoot = (CardView)com.bumptech.glide.d_2.q(R.id.tsbRoot, view);
               if (cardRoot != null) {
                  // The inflated root is cast to FrameLayout, so the layout's top element must be
                  // a FrameLayout or a ClassCastException follows.
                  this.binding = new PermissionDialogBinding((FrameLayout)view, icon, message, primaryAction, cardRoot);
                  return;
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * colorRes is a color resource id, not a color value; ContextCompat resolves it against this
    * view's context.
    */
   public final void setColor(int colorRes) {
      CardView cardRoot = (CardView)this.binding.cardRoot;
      Context context = this.getContext();
      cardRoot.setCardBackgroundColor(ContextCompat.getColor(context, colorRes));
   }

   public final void setIcon(int iconRes) {
      ((AppCompatImageView)this.binding.icon).setImageResource(iconRes);
   }

   public final void setMessage(CharSequence message) {
      NullChecks.checkNotNullParameter(message, "message");
      ((TextView)this.binding.message).setText(message);
   }

   /**
    * onClose must be non-null. The primary action button serves as the close control, and each
    * call replaces any earlier click listener on it.
    */
   public final void setOnClosePressedListener(AdWatchCallback onClose) {
      NullChecks.checkNotNullParameter(onClose, "onClose");
      ((AppCompatImageButton)this.binding.primaryAction).setOnClickListener(new com.google.android.material.textfield.b_2(onClose, 3));
   }
}
