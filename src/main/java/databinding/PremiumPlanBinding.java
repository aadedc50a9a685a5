package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The subscription-state views of activity_premium_purchase, under the name the state callbacks
 * use; ActivityPremiumPurchaseBinding extends it with the rest of the layout. tvPlanTitle is
 * tvCurrentSubscription.
 */
public class PremiumPlanBinding {
    public final LinearLayout groupNotPurchased;
    public final LinearLayout groupPurchased;
    public final TextView tvPlanTitle;
    public final TextView tvDivider;
    public final TextView tvNextBillingDate;
    public final TextView tvSubscriptionAction;

    /**
     * Package-private, so only this package and subclasses construct it. Four TextViews follow one
     * another, so the compiler does not check their order.
     */
    PremiumPlanBinding(LinearLayout groupNotPurchased, LinearLayout groupPurchased, TextView tvPlanTitle,
            TextView tvDivider, TextView tvNextBillingDate, TextView tvSubscriptionAction) {
        this.groupNotPurchased = groupNotPurchased;
        this.groupPurchased = groupPurchased;
        this.tvPlanTitle = tvPlanTitle;
        this.tvDivider = tvDivider;
        this.tvNextBillingDate = tvNextBillingDate;
        this.tvSubscriptionAction = tvSubscriptionAction;
    }
}
