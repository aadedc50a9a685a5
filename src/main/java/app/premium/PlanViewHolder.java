/*
 * A view holder that passes its row view to the b2_2 base and also keeps it in itemView.
 */
package app.premium;

import android.view.View;

import androidx.recyclerview.widget.b2_2;

public final class PlanViewHolder extends b2_2 {
   public final View itemView;

   public PlanViewHolder(View view) {
      super(view);
      this.itemView = view;
   }
}
