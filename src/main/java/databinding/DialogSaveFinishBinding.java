/*
 * Holds the views of the saved-image screen, so callers can show the result image and the file
 * size and wire its buttons. The views come either from the public constructor or from inflate,
 * which looks each one up by id and passes them on by position. getRoot exposes the LinearLayout
 * as the ScreenBinding root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import binding.ScreenBinding;
import ixvelio.app.valvotec.R;

/**
 * View binding of dialog_save_finish, the saved-image screen (built by ScreenBindingFactory,
 * index 0, or by inflate).
 */
public final class DialogSaveFinishBinding implements ScreenBinding {
    public final LinearLayout root;
    /** id adView: holds the banner ad. */
    public final FrameLayout bannerContainer;
    public final ImageView banner;
    /** id btnClose. */
    public final ImageView closeButton;
    /** id btnHome: back to the home screen. */
    public final ImageView buttonInstagram;
    public final ShapeableImageView imgResult;
    public final View statusBar;
    /** id tvOutputSize. */
    public final TextView tvFileSize;
    /** id tvShare. */
    public final LinearLayout buttonRemoveAd;
    /** id vNew: edit a new image. */
    public final LinearLayout saveButton;
    public final View viewDivider;

    /**
     * The constructor only stores the views it is given. Arguments are positional, so callers must
     * keep the order of the parameter list.
     */
    public DialogSaveFinishBinding(LinearLayout root, FrameLayout bannerContainer, ImageView banner, ImageView closeButton, ImageView buttonInstagram, ShapeableImageView imgResult, View statusBar, TextView tvFileSize, LinearLayout buttonRemoveAd, LinearLayout saveButton, View viewDivider) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.banner = banner;
        this.closeButton = closeButton;
        this.buttonInstagram = buttonInstagram;
        this.imgResult = imgResult;
        this.statusBar = statusBar;
        this.tvFileSize = tvFileSize;
        this.buttonRemoveAd = buttonRemoveAd;
        this.saveButton = saveButton;
        this.viewDivider = viewDivider;
    }

    public static DialogSaveFinishBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not resolved against any
        // container. The view is returned unattached and must be added by the caller, for example
        // as a content view.
        View root = inflater.inflate(R.layout.dialog_save_finish, null, false);
        // findViewById infers each target type from the matching constructor parameter. None of
        // these lookups is checked for null, so an id absent from the layout leaves its field null
        // instead of failing at inflate time.
        return new DialogSaveFinishBinding((LinearLayout) root, root.findViewById(R.id.adView), root.findViewById(R.id.banner), root.findViewById(R.id.btnClose), root.findViewById(R.id.btnHome), root.findViewById(R.id.imgResult), root.findViewById(R.id.status_bar), root.findViewById(R.id.tvOutputSize), root.findViewById(R.id.tvShare), root.findViewById(R.id.vNew), root.findViewById(R.id.viewDivider));
    }

    /**
     * Returns the LinearLayout typed as View, as the ScreenBinding interface declares.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
