/*
 * Completes a SnackBar dismissal by removing the snack message view from the root view once the
 * exit animation ends, so the view stays on screen for the whole animation. Start and repeat
 * events need no action. Both views must already be set on the SnackBar, or an
 * uninitialized-property exception is raised.
 */
package ixvelio.app.valvotec.customview;

import android.view.ViewGroup;
import android.view.animation.Animation;

import checks.NullChecks;

public final class SnackDismissListener implements Animation.AnimationListener {
   public final SnackBar snackBar;

   public SnackDismissListener(SnackBar snackBar) {
      this.snackBar = snackBar;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      SnackBar snackBar = this.snackBar;
      ViewGroup rootView = snackBar.rootView;
      if (rootView == null) {
         NullChecks.throwUninitializedPropertyAccessException("rootView");
         throw null;
      }

      SnackMessageView messageView = snackBar.snackMessageView;
      if (messageView == null) {
         NullChecks.throwUninitializedPropertyAccessException("snackMessageView");
         throw null;
      }

      rootView.removeView(messageView);
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
