/*
 * Dialog that asks for a custom width and height and returns them as an AspectRatio. C() inflates
 * the layout and fills binding, K() sizes the window and clears its background, and M() attaches
 * the click and text listeners. Every read of binding checks for null and ends in a throw when it
 * is unset, so C() must have run first. Edits to either field reach updateApplyButton through
 * SizeTextWatcher. That keeps the apply view disabled until both texts pass
 * MultiLambda.digitRangeCheck, and CustomSizeClickHandler handles both buttons.
 */
package app.dialog;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

import databinding.CustomSizeDialogBinding;
import app.startup.functions.MultiLambda;
import ixvelio.app.valvotec.R;
import utils.EditorMenuUtils;

public final class CustomSizeDialogFragment extends androidx.fragment.app.o_2 {

    /**
     * Null until C() builds it. Read here and by CustomSizeClickHandler to get the two size
     * fields.
     */
    public databinding.CustomSizeDialogBinding binding;

    /**
     * Static so the watchers can call it with the fragment they hold. Apply is enabled only when
     * both the width and height texts satisfy digitRangeCheck. Height is read only if width
     * passes: for example, width "abc" disables apply at once without checking height.
     */
    public static final void updateApplyButton(CustomSizeDialogFragment customSizeDialogFragment) {
        boolean enabled;
        MultiLambda multiLambda = MultiLambda.digitRangeCheck;
        CustomSizeDialogBinding customSizeDialogBinding = customSizeDialogFragment.binding;
        if (customSizeDialogBinding == null) {
            ka.a_2.I("binding");
            throw null;
        }
        if (((Boolean) multiLambda.invoke(customSizeDialogBinding.wEdt.getText().toString())).booleanValue()) {
            CustomSizeDialogBinding customSizeDialogBinding2 = customSizeDialogFragment.binding;
            if (customSizeDialogBinding2 != null) {
                enabled = ((Boolean) multiLambda.invoke(customSizeDialogBinding2.hEdt.getText().toString())).booleanValue();
            } else {
                ka.a_2.I("binding");
                throw null;
            }
        } else {
            enabled = false;
        }
        customSizeDialogBinding.tvApply.setEnabled(enabled);
    }

    @Override
    public android.view.View C(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        ka.a_2.o(layoutInflater, "inflater");
        // Inflated without a parent and not attached; the root is later cast to ConstraintLayout
        // for the binding.
        android.view.View viewInflate = layoutInflater.inflate(R.layout.dialog_template_custom_size, null, false);
        // i records the id currently being looked up, so if any lookup returns null the exception
        // at the end names that view's resource.
        int i = R.id.hEdt;
        EditText editText = (EditText) d_2.q(R.id.hEdt, viewInflate);
        if (editText != null) {
            i = R.id.hTitle;
            // The title views must be present in the layout but are not kept in the binding.
            if (((TextView) d_2.q(R.id.hTitle, viewInflate)) != null) {
                i = R.id.subTitle;
                TextView textView = (TextView) d_2.q(R.id.subTitle, viewInflate);
                if (textView != null) {
                    i = R.id.title;
                    if (((TextView) d_2.q(R.id.title, viewInflate)) != null) {
                        i = R.id.tv_apply;
                        LinearLayout linearLayout = (LinearLayout) d_2.q(R.id.tv_apply, viewInflate);
                        if (linearLayout != null) {
                            i = R.id.tv_cancel;
                            TextView textView2 = (TextView) d_2.q(R.id.tv_cancel, viewInflate);
                            if (textView2 != null) {
                                i = R.id.wEdt;
                                EditText editText2 = (EditText) d_2.q(R.id.wEdt, viewInflate);
                                if (editText2 != null) {
                                    i = R.id.wTitle;
                                    if (((TextView) d_2.q(R.id.wTitle, viewInflate)) != null) {
                                        // Reached only when all eight lookups succeeded; the
                                        // binding keeps the root plus the five views that the code
                                        // later touches.
                                        this.binding = new CustomSizeDialogBinding((ConstraintLayout) viewInflate, editText, textView, linearLayout, textView2, editText2);
                                        b0(false);
                                        CustomSizeDialogBinding customSizeDialogBinding = this.binding;
                                        if (customSizeDialogBinding != null) {
                                            ConstraintLayout constraintLayout = customSizeDialogBinding.root;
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
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void K() {
        super.K();
        // Window width is the screen width minus 32 dp on each side. If dpToPx(32) returns 96, a
        // 1080 px screen gives 1080 - 192 = 888 px. Height -2 is WRAP_CONTENT.
        int width = p().getDisplayMetrics().widthPixels - (EditorMenuUtils.dpToPx(32.0f) * 2);
        android.app.Dialog dialog = U0;
        if (dialog != null) {
            android.view.Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, -2);
            }
        }
        android.app.Dialog dialog2 = U0;
        if (dialog2 != null) {
            android.view.Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // A transparent ColorDrawable lets the layout's own background show in place of
                // the window's.
                window2.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
    }

    @Override
    public void M(android.view.View view, android.os.Bundle bundle) {
        ka.a_2.o(view, "view");
        CustomSizeDialogBinding customSizeDialogBinding = this.binding;
        if (customSizeDialogBinding == null) {
            ka.a_2.I("binding");
            throw null;
        }
        // Starts disabled; only a text change, through updateApplyButton, can enable it.
        customSizeDialogBinding.tvApply.setEnabled(false);
        CustomSizeDialogBinding customSizeDialogBinding2 = this.binding;
        if (customSizeDialogBinding2 == null) {
            ka.a_2.I("binding");
            throw null;
        }
        // The two numbers are passed as format arguments to the message string.
        customSizeDialogBinding2.subTitle.setText(r(ixvelio.app.valvotec.R.string.dialog_template_custom_size_message, 100, 4032));
        CustomSizeDialogBinding customSizeDialogBinding3 = this.binding;
        if (customSizeDialogBinding3 == null) {
            ka.a_2.I("binding");
            throw null;
        }
        TextView textView = customSizeDialogBinding3.tvCancel;
        ka.a_2.l(textView, "tvCancel");
        // Type 0 gives this handler the cancel path; the apply view below gets type 1.
        d_2.f0(textView, new CustomSizeClickHandler(this, 0));
        CustomSizeDialogBinding customSizeDialogBinding4 = this.binding;
        if (customSizeDialogBinding4 == null) {
            ka.a_2.I("binding");
            throw null;
        }
        LinearLayout linearLayout = customSizeDialogBinding4.tvApply;
        ka.a_2.l(linearLayout, "tvApply");
        d_2.f0(linearLayout, new CustomSizeClickHandler(this, 1));
        CustomSizeDialogBinding customSizeDialogBinding5 = this.binding;
        if (customSizeDialogBinding5 == null) {
            ka.a_2.I("binding");
            throw null;
        }
        TextView textView2 = customSizeDialogBinding5.wEdt;
        ka.a_2.l(textView2, "wEdt");
        // A change to either field rechecks both fields, so the button state always reflects the
        // latest pair of values.
        textView2.addTextChangedListener(new SizeTextWatcher(this, 0));
        CustomSizeDialogBinding customSizeDialogBinding6 = this.binding;
        if (customSizeDialogBinding6 != null) {
            TextView textView3 = customSizeDialogBinding6.hEdt;
            ka.a_2.l(textView3, "hEdt");
            textView3.addTextChangedListener(new SizeTextWatcher(this, 1));
        } else {
            ka.a_2.I("binding");
            throw null;
        }
    }
}
