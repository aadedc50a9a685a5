/*
 * Holds the views of activity_premium_purchase: the backdrop pager and its indicator, the
 * subscription list, the subscribe and close buttons, and text rows for feedback, terms and
 * details. The constructor first passes the subscription-state views to PremiumPlanBinding, then
 * stores the rest in final fields. Two pairs of those fields point at the same view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of activity_premium_purchase. Callers also know it as PremiumPlanBinding (its superclass,
 * holding the subscription-state views; tvPlanTitle there is tvCurrentSubscription);
 * tvCurrentPlan is tvCurrentSubscription and tvPrompt is tvPurchaseGuideline.
 */
public final class ActivityPremiumPurchaseBinding extends PremiumPlanBinding {
    public final CoordinatorLayout root;
    public final ViewPager2 backdropPager;
    public final LinearLayout backdropSliderIndicator;
    public final FrameLayout bottomContainer;
    public final AppCompatButton btnSubscribe;
    public final TextView feedback;
    public final ImageView ibClose;
    public final RecyclerView rvSubscription;
    public final NestedScrollView scrollView;
    public final TextView tvCurrentSubscription;
    public final TextView tvCurrentPlan;
    public final TextView tvPurchaseGuideline;
    public final TextView tvPrompt;
    public final TextView tvTermAndPolicy;
    public final TextView tvViewDetail;

    public ActivityPremiumPurchaseBinding(CoordinatorLayout root, ViewPager2 backdropPager, LinearLayout backdropSliderIndicator,
            FrameLayout bottomContainer, AppCompatButton btnSubscribe, TextView feedback, LinearLayout groupNotPurchased,
            LinearLayout groupPurchased, ImageView ibClose, RecyclerView rvSubscription, NestedScrollView scrollView,
            TextView tvCurrentSubscription, TextView tvDivider, TextView tvNextBillingDate, TextView tvPurchaseGuideline,
            TextView tvSubscriptionAction, TextView tvTermAndPolicy, TextView tvViewDetail) {
        // super must run before any field is set; groupNotPurchased, groupPurchased, tvDivider,
        // tvNextBillingDate and tvSubscriptionAction go only to the superclass and get no field
        // here.
        super(groupNotPurchased, groupPurchased, tvCurrentSubscription, tvDivider, tvNextBillingDate, tvSubscriptionAction);
        this.root = root;
        this.backdropPager = backdropPager;
        this.backdropSliderIndicator = backdropSliderIndicator;
        this.bottomContainer = bottomContainer;
        this.btnSubscribe = btnSubscribe;
        this.feedback = feedback;
        this.ibClose = ibClose;
        this.rvSubscription = rvSubscription;
        this.scrollView = scrollView;
        this.tvCurrentSubscription = tvCurrentSubscription;
        // This is the same reference as tvCurrentSubscription, so setText or setVisibility through
        // either name changes one view; binding them to different views would need a change to
        // this constructor.
        this.tvCurrentPlan = tvCurrentSubscription;
        this.tvPurchaseGuideline = tvPurchaseGuideline;
        // Any change made through tvPrompt shows on tvPurchaseGuideline, because both names hold
        // the same object.
        this.tvPrompt = tvPurchaseGuideline;
        this.tvTermAndPolicy = tvTermAndPolicy;
        this.tvViewDetail = tvViewDetail;
    }

    /**
     * Returns the CoordinatorLayout with its own type, so callers need no cast.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
