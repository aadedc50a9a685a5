/*
 * Dialog that asks whether the user likes the app, offering a sad option and a happy option. B()
 * logs a launch event each time it runs. C() inflates the layout into binding and sets a rounded
 * window background. K() sizes the window. M() attaches a RatingClickHandler of type 0 to the sad
 * view and type 1 to the happy view. The handlers perform the logging, the stored flag and the
 * follow-up action.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

import databinding.RatingDialogBinding;
import ixvelio.app.valvotec.R;

public final class RatingDialogFragment extends androidx.fragment.app.o_2 {

    /**
     * Null until C() fills it; M() throws if it is still unset.
     */
    public databinding.RatingDialogBinding binding;

    @Override
    public void B(android.os.Bundle bundle) {
        super.B(bundle);
        android.os.Bundle bundle2 = new android.os.Bundle();
        // The launch event is logged with an empty bundle every time B() runs.
        analytics.EventLogger.getInstance().a.b(null, "POPUP_RATE_APP_LAUNCH", bundle2, false);
    }

    @Override
    public android.view.View C(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        ka.a_2.o(layoutInflater, "inflater");
        android.view.View viewInflate = layoutInflater.inflate(R.layout.dialog_rating, null, false);
        // i follows each id being sought, so the exception at the end names the first missing
        // view.
        int i = R.id.gl_horizontal;
        // The guideline is looked up as a plain View. It is kept in the binding along with the two
        // options and the two text views.
        View viewQ = d_2.q(R.id.gl_horizontal, viewInflate);
        if (viewQ != null) {
            i = R.id.ll_happy;
            LinearLayout linearLayout = (LinearLayout) d_2.q(R.id.ll_happy, viewInflate);
            if (linearLayout != null) {
                i = R.id.ll_sad;
                LinearLayout linearLayout2 = (LinearLayout) d_2.q(R.id.ll_sad, viewInflate);
                if (linearLayout2 != null) {
                    i = R.id.tvRatingBody;
                    TextView textView = (TextView) d_2.q(R.id.tvRatingBody, viewInflate);
                    if (textView != null) {
                        i = R.id.tvRatingTitle;
                        TextView textView2 = (TextView) d_2.q(R.id.tvRatingTitle, viewInflate);
                        if (textView2 != null) {
                            this.binding = new RatingDialogBinding((ConstraintLayout) viewInflate, viewQ, linearLayout, linearLayout2, textView, textView2, 3);
                            // The rounded background is applied only if U0 and its window already
                            // exist here; if not, this step does nothing.
                            android.app.Dialog dialog = U0;
                            if (dialog != null) {
                                android.view.Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(ixvelio.app.valvotec.R.drawable.bg_rounded_action_sheet);
                                }
                            }
                            RatingDialogBinding ratingDialogBinding = this.binding;
                            if (ratingDialogBinding != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) ratingDialogBinding.root;
                                ka.a_2.l(constraintLayout, "getRoot(...)");
                                return constraintLayout;
                            }
                            ka.a_2.I("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i holds the id of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void K() {
        super.K();
        // Width is the screen width minus the margin_4 dimension on each side. For a 1080 px
        // screen and a 48 px margin, that gives 1080 - 96 = 984 px. Height -2 is WRAP_CONTENT.
        int dimensionPixelSize = p().getDisplayMetrics().widthPixels - (p().getDimensionPixelSize(ixvelio.app.valvotec.R.dimen.margin_4) * 2);
        android.app.Dialog dialog = U0;
        if (dialog != null) {
            android.view.Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(dimensionPixelSize, -2);
            }
        }
    }

    @Override
    public void M(android.view.View view, android.os.Bundle bundle) {
        ka.a_2.o(view, "view");
        RatingDialogBinding ratingDialogBinding = this.binding;
        if (ratingDialogBinding == null) {
            ka.a_2.I("binding");
            throw null;
        }
        LinearLayout linearLayout = (LinearLayout) ratingDialogBinding.llSad;
        ka.a_2.l(linearLayout, "llSad");
        // Sad gets type 0, the dislike path; happy below gets type 1, the like path.
        d_2.f0(linearLayout, new RatingClickHandler(this, 0));
        RatingDialogBinding ratingDialogBinding2 = this.binding;
        if (ratingDialogBinding2 != null) {
            LinearLayout linearLayout2 = (LinearLayout) ratingDialogBinding2.llHappy;
            ka.a_2.l(linearLayout2, "llHappy");
            d_2.f0(linearLayout2, new RatingClickHandler(this, 1));
        } else {
            ka.a_2.I("binding");
            throw null;
        }
    }
}
