/*
 * Binds the title bar shared by sub menus. bind looks up the done, reset, switch and title views
 * under an already inflated root and fails with the missing view's resource name if any is absent.
 */
package nk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding of layout_sub_menu_top: the title bar of a sub menu. */
public final class ViewTopBinding {
    public final ConstraintLayout root;
    public final ImageView btnDone;
    public final ImageView btnReset;
    public final SwitchMaterial switchOnOff;
    public final TextView title;

    public ViewTopBinding(ConstraintLayout root, ImageView btnDone, ImageView btnReset,
                          SwitchMaterial switchOnOff, TextView title) {
        this.root = root;
        this.btnDone = btnDone;
        this.btnReset = btnReset;
        this.switchOnOff = switchOnOff;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ViewTopBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the nested ifs fall
        // through with id still holding that view's id.
        int id = ixvelio.app.valvotec.R.id.btn_done;
        ImageView btnDone = rootView.findViewById(id);
        if (btnDone != null) {
            id = ixvelio.app.valvotec.R.id.btn_reset;
            ImageView btnReset = rootView.findViewById(id);
            if (btnReset != null) {
                id = ixvelio.app.valvotec.R.id.switch_on_off;
                SwitchMaterial switchOnOff = rootView.findViewById(id);
                if (switchOnOff != null) {
                    id = ixvelio.app.valvotec.R.id.title;
                    TextView title = rootView.findViewById(id);
                    if (title != null) {
                        // The root is cast without a check; a root that isn't a ConstraintLayout
                        // throws ClassCastException.
                        return new ViewTopBinding((ConstraintLayout) rootView, btnDone, btnReset, switchOnOff, title);
                    }
                }
            }
        }
        // Example: done and reset are found but switch_on_off is missing, so id names
        // switch_on_off and the title is never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
