/*
 * Full-screen loading dialog with an animated spinner and an optional caption. B() reads the
 * caption from the arguments key "dialog_title" into title. C() inflates the layout into an
 * EditorSubMenuGraphicFragmentBinding whose vContent is the caption view. K() stretches the window
 * to the full screen, with no dimming and a transparent background. M() shows the caption only
 * when title is non-empty.
 */
package app.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;

import databinding.EditorSubMenuGraphicFragmentBinding;
import ixvelio.app.valvotec.R;

public final class LoadingDialogFragment extends androidx.fragment.app.o_2 {

    public databinding.EditorSubMenuGraphicFragmentBinding binding;

    /**
     * Never null: it defaults to empty, and B() maps missing arguments or a missing key to empty
     * as well.
     */
    public java.lang.String title = "";

    @Override
    public void B(android.os.Bundle bundle) {
        super.B(bundle);
        if (androidx.fragment.app.r0_2.I(2)) {
            toString();
        }
        this.N0 = 1;
        this.O0 = ixvelio.app.valvotec.R.style.LoadingDialogStyle;
        Bundle arguments = this.h;
        String string = "";
        if (arguments != null) {
            // Falls back to the empty string when the key is absent; with no arguments at all, the
            // initial "" stays.
            string = arguments.getString("dialog_title", "");
        }
        this.title = string == null ? "" : string;
    }

    @Override
    public android.view.View C(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        ka.a_2.o(layoutInflater, "inflater");
        android.view.View viewInflate = layoutInflater.inflate(R.layout.loading_dialog, null, false);
        int i = R.id.vContent;
        // i tracks the id being sought, so the exception at the end names the first view the
        // layout lacks.
        TextView textView = (TextView) d_2.q(R.id.vContent, viewInflate);
        if (textView != null) {
            i = R.id.vSpinner;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) d_2.q(R.id.vSpinner, viewInflate);
            if (lottieAnimationView != null) {
                this.binding = new EditorSubMenuGraphicFragmentBinding((ConstraintLayout) viewInflate, textView, lottieAnimationView, 3);
                b0(false);
                EditorSubMenuGraphicFragmentBinding editorSubMenuGraphicFragmentBinding = this.binding;
                if (editorSubMenuGraphicFragmentBinding != null) {
                    ConstraintLayout constraintLayout = editorSubMenuGraphicFragmentBinding.getRoot();
                    ka.a_2.l(constraintLayout, "getRoot(...)");
                    return constraintLayout;
                }
                ka.a_2.I("binding");
                throw null;
            }
        }
        // Reached only when a lookup returned null; i holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void K() {
        super.K();
        android.app.Dialog dialog = U0;
        if (dialog != null) {
            android.view.Window window = dialog.getWindow();
            if (window != null) {
                // Flag value 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, so the screen behind
                // the dialog is not dimmed.
                window.clearFlags(2);
            }
        }
        android.app.Dialog dialog2 = U0;
        if (dialog2 != null) {
            android.view.Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // -1 for both width and height is MATCH_PARENT, so the window covers the whole
                // screen.
                window2.setLayout(-1, -1);
            }
        }
        android.app.Dialog dialog3 = U0;
        if (dialog3 != null) {
            android.view.Window window3 = dialog3.getWindow();
            if (window3 != null) {
                // A transparent ColorDrawable, so only the layout's own drawing shows.
                window3.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
    }

    @Override
    public void M(android.view.View view, android.os.Bundle bundle) {
        ka.a_2.o(view, "view");
        // An empty title leaves the caption view as the layout defines it. Otherwise the text is
        // set and the view is made VISIBLE (value 0), both on vContent.
        if (this.title.length() <= 0) {
        } else {
            EditorSubMenuGraphicFragmentBinding editorSubMenuGraphicFragmentBinding = this.binding;
            if (editorSubMenuGraphicFragmentBinding != null) {
                ((TextView) editorSubMenuGraphicFragmentBinding.vContent).setText(this.title);
                EditorSubMenuGraphicFragmentBinding editorSubMenuGraphicFragmentBinding2 = this.binding;
                if (editorSubMenuGraphicFragmentBinding2 != null) {
                    ((TextView) editorSubMenuGraphicFragmentBinding2.vContent).setVisibility(0);
                } else {
                    ka.a_2.I("binding");
                    throw null;
                }
            } else {
                ka.a_2.I("binding");
                throw null;
            }
        }
    }
}
