/*
 * Holds one snack message's settings, copied from a SnackBarBuilder, plus the views and animations
 * that show it. The constructor requires message and type to be set on the builder and fails
 * otherwise. rootView, snackMessageView and exitAnimation are public fields that this class reads
 * but never assigns. dismiss needs all three: it removes the queued dismissRunnable, then plays
 * the exit animation, whose listener removes the message view from the root once it ends.
 */
package ixvelio.app.valvotec.customview;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import actions.SnackAction;

import checks.NullChecks;

import tasks.IndexedRunnable;

public final class SnackBar {
   public final SnackAction primaryAction;
   public final SnackAction secondaryAction;
   public final SnackAction tertiaryAction;
   public final IndexedRunnable dismissRunnable = new IndexedRunnable(this, 11);
   public final long duration;
   public final int iconRes;
   public final String message;
   public final int typeId;
   public ViewGroup rootView;
   public SnackMessageView snackMessageView;
   public Animation enterAnimation;
   public Animation exitAnimation;

   public SnackBar(SnackBarBuilder builder) {
      String message = builder.message;
      // A builder without a message or type is rejected here. The helper throws, and throw null
      // raises a NullPointerException in case it returns.
      if (message == null) {
         NullChecks.throwUninitializedPropertyAccessException("message");
         throw null;
      }

      this.message = message;
      this.iconRes = builder.iconRes;
      SnackType type = builder.type;
      if (type == null) {
         NullChecks.throwUninitializedPropertyAccessException("type");
         throw null;
      }

      this.typeId = type.id;
      // Only the duration's numeric value is kept, not the SnackDuration itself; typeId likewise
      // keeps just the type's id.
      this.duration = builder.duration.value;
      this.primaryAction = builder.primaryAction;
      this.secondaryAction = builder.secondaryAction;
      this.tertiaryAction = builder.tertiaryAction;
   }

   public final void dismiss() {
      View root = this.rootView;
      if (root == null) {
         NullChecks.throwUninitializedPropertyAccessException("rootView");
         throw null;
      }

      // Removing the queued runnable first means it does not run after a manual dismiss.
      root.removeCallbacks(this.dismissRunnable);
      Animation animation = this.exitAnimation;
      if (animation == null) {
         NullChecks.throwUninitializedPropertyAccessException("exitAnimation");
         throw null;
      }

      // The listener is set before the animation starts, so its end callback, which removes the
      // view from rootView, is in place when the animation finishes.
      animation.setAnimationListener(new SnackDismissListener(this));
      View view = this.snackMessageView;
      if (view == null) {
         NullChecks.throwUninitializedPropertyAccessException("snackMessageView");
         throw null;
      }

      Animation exit = this.exitAnimation;
      if (exit == null) {
         NullChecks.throwUninitializedPropertyAccessException("exitAnimation");
         throw null;
      }

      view.startAnimation(exit);
   }
}
