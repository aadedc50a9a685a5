package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ScreenBinding;

/** View binding of activity_removing_background (built by ScreenBindingFactory, default index). */
public final class ActivityRemovingBackgroundBinding implements ScreenBinding {
    public final ConstraintLayout root;
    /** id lottie_scan_preview: the image being scanned. */
    public final ImageView lottieScanPreview;
    /** id tv_cancel. */
    public final TextView tvCancel;
    /** id tv_message. */
    public final TextView tvMessage;

    /**
     * Stores the views as passed without checking them, so a null argument stays null in its
     * field. Each parameter has its own type, so swapped arguments fail to compile.
     */
    public ActivityRemovingBackgroundBinding(ConstraintLayout root, ImageView lottieScanPreview, TextView tvCancel, TextView tvMessage) {
        this.root = root;
        this.lottieScanPreview = lottieScanPreview;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
    }

    /**
     * Widens the ConstraintLayout to View, as ScreenBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
