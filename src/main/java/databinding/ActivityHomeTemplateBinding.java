/*
 * Holds the views of the activity_home_template layout in final fields that the constructor sets
 * once: the root, back, ibMenu, ivProBadgeSetting and the HomeEpoxyRecyclerView. The class looks
 * up no views itself, so whoever calls the constructor supplies them.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ScreenBinding;
import ixvelio.app.valvotec.screen.home.view.HomeEpoxyRecyclerView;

/** View binding of activity_home_template (built by ScreenBindingFactory, index 5). */
public final class ActivityHomeTemplateBinding implements ScreenBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    public final ImageButton ibMenu;
    public final ImageView ivProBadgeSetting;
    /** id rcv_home_service. */
    public final HomeEpoxyRecyclerView rcvHomeService;

    /**
     * Each view is stored as given, with no null check, so a missing view fails only where a
     * caller first uses it.
     */
    public ActivityHomeTemplateBinding(ConstraintLayout root, ImageView back, ImageButton ibMenu, ImageView ivProBadgeSetting, HomeEpoxyRecyclerView rcvHomeService) {
        this.root = root;
        this.back = back;
        this.ibMenu = ibMenu;
        this.ivProBadgeSetting = ivProBadgeSetting;
        this.rcvHomeService = rcvHomeService;
    }

    /**
     * Returns the ConstraintLayout root widened to View, as ScreenBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
