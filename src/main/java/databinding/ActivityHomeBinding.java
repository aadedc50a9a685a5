package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import binding.ScreenBinding;
import ixvelio.app.valvotec.screen.home.view.HomeEpoxyRecyclerView;

/** View binding of activity_home (built by ScreenBindingFactory, index 4). */
public final class ActivityHomeBinding implements ScreenBinding {
    public final ConstraintLayout root;
    /**
     * id ib_menu: the menu button.
     */
    public final ImageButton ibMenu;
    /** id imgLogo: the logo text over the top bar. */
    public final TextView overlayView;
    /** id iv_photo: pick from the photo library. */
    public final LinearLayout ivPhoto;
    /**
     * Pro badge on the settings button.
     */
    public final ImageView ivProBadgeSetting;
    /** id iv_take_photo: take a photo with the camera. */
    public final LinearLayout ivTakePhoto;
    /** id rcv_home_service: the template feed. */
    public final HomeEpoxyRecyclerView rcvHomeService;
    /** id vAddPhoto: the add-photo button. */
    public final ExtendedFloatingActionButton ibLayer;

    /**
     * Views are taken by position. ivPhoto and ivTakePhoto share a type, so swapping them compiles
     * but binds the wrong buttons.
     */
    public ActivityHomeBinding(ConstraintLayout root, ImageButton ibMenu, TextView overlayView, LinearLayout ivPhoto, ImageView ivProBadgeSetting, LinearLayout ivTakePhoto, HomeEpoxyRecyclerView rcvHomeService, ExtendedFloatingActionButton ibLayer) {
        this.root = root;
        this.ibMenu = ibMenu;
        this.overlayView = overlayView;
        this.ivPhoto = ivPhoto;
        this.ivProBadgeSetting = ivProBadgeSetting;
        this.ivTakePhoto = ivTakePhoto;
        this.rcvHomeService = rcvHomeService;
        this.ibLayer = ibLayer;
    }

    @Override
    public View getRoot() {
        // The layout's top ConstraintLayout, which is what gets set as the content view.
        return root;
    }
}
