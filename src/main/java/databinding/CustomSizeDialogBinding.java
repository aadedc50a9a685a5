/*
 * Gathers the views of the custom-size dialog: the two EditText fields hEdt and wEdt, a subtitle,
 * and the apply and cancel controls.
 */
package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of dialog_template_custom_size. */
public final class CustomSizeDialogBinding {
    public final ConstraintLayout root;
    public final EditText hEdt;
    public final TextView subTitle;
    /** id tv_apply. */
    public final LinearLayout tvApply;
    /** id tv_cancel. */
    public final TextView tvCancel;
    public final EditText wEdt;

    /**
     * Each argument is stored as given and no lookup happens here, so a null argument stays null
     * in its field. There is no getRoot, so callers read root directly.
     */
    public CustomSizeDialogBinding(ConstraintLayout root, EditText hEdt, TextView subTitle, LinearLayout tvApply, TextView tvCancel, EditText wEdt) {
        this.root = root;
        this.hEdt = hEdt;
        this.subTitle = subTitle;
        this.tvApply = tvApply;
        this.tvCancel = tvCancel;
        this.wEdt = wEdt;
    }
}
