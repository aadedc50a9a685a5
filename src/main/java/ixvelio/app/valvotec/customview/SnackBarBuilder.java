/*
 * Collects settings for a SnackBar. The icon defaults to ic_info and the duration to MEDIUM;
 * message and type must be assigned before SnackBar reads them.
 */
package ixvelio.app.valvotec.customview;

import actions.SnackAction;

import ixvelio.app.valvotec.R;

public final class SnackBarBuilder {
   public String message;
   public int iconRes;
   public final SnackDuration duration;
   public SnackType type;
   public SnackAction primaryAction;
   public SnackAction secondaryAction;
   public SnackAction tertiaryAction;

   public SnackBarBuilder() {
      this.iconRes = R.drawable.ic_info;
      this.duration = SnackDuration.MEDIUM;
   }
}
