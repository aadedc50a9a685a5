/*
 * Inflates the premium purchase detail dialog layout and resolves its eight child views by id,
 * stopping with an exception if any is absent. inflate is the only way to build one: it inflates
 * without attaching, optionally adds the view to parent, and then the private constructor looks up
 * each child through required.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ixvelio.app.valvotec.R;

/** View binding of dialog_fragment_premium_purchase_detail. */
public final class DialogFragmentPremiumPurchaseDetailBinding {
    public final FrameLayout root;
    public final Button btnSubscribe;
    public final ImageView ibClose;
    public final TextView tvDayFinal;
    public final TextView tvPurchaseGuideline;
    public final TextView tvSubscriptionAction;
    public final TextView tvTermAndPolicy;
    public final TextView tvTitle;
    public final TextView tvViewAllPlans;

    /**
     * The lookups run in the order written, so the first missing id is the one reported and the
     * ids after it are never checked.
     */
    private DialogFragmentPremiumPurchaseDetailBinding(FrameLayout root) {
        this.root = root;
        this.btnSubscribe = required(root, R.id.btnSubscribe);
        this.ibClose = required(root, R.id.ibClose);
        this.tvDayFinal = required(root, R.id.tvDayFinal);
        this.tvPurchaseGuideline = required(root, R.id.tvPurchaseGuideline);
        this.tvSubscriptionAction = required(root, R.id.tvSubscriptionAction);
        this.tvTermAndPolicy = required(root, R.id.tvTermAndPolicy);
        this.tvTitle = required(root, R.id.tvTitle);
        this.tvViewAllPlans = required(root, R.id.tvViewAllPlans);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static DialogFragmentPremiumPurchaseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps the inflated view
        // itself as the binding's root. When attachToParent is true, parent must be non-null or
        // addView throws.
        View view = inflater.inflate(R.layout.dialog_fragment_premium_purchase_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        return new DialogFragmentPremiumPurchaseDetailBinding((FrameLayout) view);
    }

    /**
     * The unchecked cast lets each field take its declared type. A view of another type under the
     * same id fails with ClassCastException at the assignment in the constructor, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T required(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into its resource name, so the error message
            // identifies the missing view.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
