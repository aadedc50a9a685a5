/*
 * Click callback shared by the custom-size dialog's two buttons. The constructor's type picks the
 * branch. Type 0 only calls the dialog's W(). Any other type also reads the width and height
 * fields, wraps them in an AspectRatio and sends it back in a bundle entry named "data". The
 * dialog builds one instance per button in its M() and passes it to d_2.f0.
 */
package app.dialog;

import android.view.View;

import databinding.CustomSizeDialogBinding;
import ixvelio.app.valvotec.data.template.AspectRatio;

public final class CustomSizeClickHandler extends th.l_2 implements sh.c_2 {

    /**
     * Selects the branch in handleClick: 0 takes the cancel path, and any other value takes the
     * apply path (the dialog passes 1).
     */
    public final int type;

    public final CustomSizeDialogFragment dialog;

    public CustomSizeClickHandler(CustomSizeDialogFragment customSizeDialogFragment, int i) {
        super(1);
        this.type = i;
        this.dialog = customSizeDialogFragment;
    }

    public void handleClick(android.view.View view) {
        int type = this.type;
        CustomSizeDialogFragment dialog = this.dialog;

        switch (type) {
            case 0:
                ka.a_2.o(view, "it");
                dialog.W();
                return;
            default:
                ka.a_2.o(view, "it");
                dialog.W();
                // A single-element pair array, so the bundle built from it holds only the "data"
                // entry.
                kotlin.Pair[] pairArr = new kotlin.Pair[1];
                CustomSizeDialogBinding customSizeDialogBinding = dialog.binding;
                if (customSizeDialogBinding == null) {
                    ka.a_2.I("binding");
                    throw null;
                }
                // Text such as "1080" becomes 1080. Empty or non-digit text makes parseInt throw
                // NumberFormatException, so this step relies on the apply view being enabled only
                // after both fields pass MultiLambda.digitRangeCheck.
                int parseInt = Integer.parseInt(customSizeDialogBinding.wEdt.getText().toString());
                CustomSizeDialogBinding customSizeDialogBinding2 = dialog.binding;
                if (customSizeDialogBinding2 == null) {
                    ka.a_2.I("binding");
                    throw null;
                }
                int parseInt2 = Integer.parseInt(customSizeDialogBinding2.hEdt.getText().toString());
                pairArr[0] = new kotlin.Pair("data", new AspectRatio(parseInt, parseInt2));
                android.os.Bundle bundleF = com.bumptech.glide.e_2.f(pairArr);
                // Hand the chosen size back under the dialog's result key
                com.bumptech.glide.e_2.J(bundleF, dialog, "CustomSizeDialogFragment");
                return;
        }
    }

    /**
     * Casts the argument to View, runs handleClick and returns Unit. Both switch arms are
     * identical, so type matters only inside handleClick.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.type;

        switch (type) {
            case 0:
                handleClick((android.view.View) obj);
                return unit;
            default:
                handleClick((android.view.View) obj);
                return unit;
        }
    }
}
