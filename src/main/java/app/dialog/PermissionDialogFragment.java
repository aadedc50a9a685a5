/*
 * Dialog that explains a missing permission and offers to cancel or go to settings. B() sets N0
 * and sets O0 to the CenterDialog style. C() inflates the layout into binding and gives the window
 * a rounded background. M() attaches a PermissionClickListener to each button. The caller supplies
 * goSettingAction, which the go-setting click runs after closing the dialog; if it is null, that
 * button only closes the dialog.
 */
package app.dialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

import databinding.PermissionDialogBinding;
import ixvelio.app.valvotec.R;

public final class PermissionDialogFragment extends androidx.fragment.app.o_2 {

    /**
     * Optional callback, read only by PermissionClickListener's non-zero branch, so it needs to be
     * set before the user can click.
     */
    public sh.a_2 goSettingAction;

    /**
     * Null until C() builds it; M() throws if it is still unset.
     */
    public databinding.PermissionDialogBinding binding;

    @Override
    public void B(android.os.Bundle bundle) {
        super.B(bundle);
        if (androidx.fragment.app.r0_2.I(2)) {
            toString();
        }
        this.N0 = 1;
        this.O0 = ixvelio.app.valvotec.R.style.CenterDialog;
    }

    @Override
    public android.view.View C(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        ka.a_2.o(layoutInflater, "inflater");
        android.view.View viewInflate = layoutInflater.inflate(R.layout.dialog_permission, null, false);
        // i tracks each id in turn, so a null lookup reports which view is missing from the
        // layout.
        int i = R.id.imgPermission;
        ImageView imageView = (ImageView) d_2.q(R.id.imgPermission, viewInflate);
        if (imageView != null) {
            i = R.id.tvPermission;
            TextView textView = (TextView) d_2.q(R.id.tvPermission, viewInflate);
            if (textView != null) {
                i = R.id.vCancel;
                LinearLayout linearLayout = (LinearLayout) d_2.q(R.id.vCancel, viewInflate);
                if (linearLayout != null) {
                    i = R.id.vGoSetting;
                    LinearLayout linearLayout2 = (LinearLayout) d_2.q(R.id.vGoSetting, viewInflate);
                    if (linearLayout2 != null) {
                        this.binding = new PermissionDialogBinding((ConstraintLayout) viewInflate, imageView, textView, linearLayout, linearLayout2);
                        // The rounded background is set only if U0 and its window already exist at
                        // this point; otherwise this step is skipped.
                        android.app.Dialog dialog = U0;
                        if (dialog != null) {
                            android.view.Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawableResource(ixvelio.app.valvotec.R.drawable.bg_rounded_action_sheet);
                            }
                        }
                        b0(false);
                        PermissionDialogBinding permissionDialogBinding = this.binding;
                        if (permissionDialogBinding != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) permissionDialogBinding.root;
                            ka.a_2.l(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                        ka.a_2.I("binding");
                        throw null;
                    }
                }
            }
        }
        // Thrown with the resource name of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void M(android.view.View view, android.os.Bundle bundle) {
        ka.a_2.o(view, "view");
        // vCancel gets a type 0 listener and vGoSetting a type 1 listener; both hold this fragment
        // so they can close it.
        PermissionDialogBinding permissionDialogBinding = this.binding;
        if (permissionDialogBinding == null) {
            ka.a_2.I("binding");
            throw null;
        }
        ((LinearLayout) permissionDialogBinding.vCancel).setOnClickListener(new PermissionClickListener(this, 0));
        PermissionDialogBinding permissionDialogBinding2 = this.binding;
        if (permissionDialogBinding2 == null) {
            ka.a_2.I("binding");
            throw null;
        }
        ((LinearLayout) permissionDialogBinding2.vGoSetting).setOnClickListener(new PermissionClickListener(this, 1));
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialogInterface) {
        // Checks the argument and defers to the superclass; it adds no dismissal logic of its own.
        ka.a_2.o(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }
}
