package databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of home_edit_cutout_view; the root is the HomeEditCutoutView itself. */
public final class HomeEditCutoutBinding {
    public final View root;
    /** id cutout_image. */
    public final ShapeableImageView cutoutImage;

    /**
     * Stores both arguments unchecked. There is no getRoot, so callers read root directly.
     */
    public HomeEditCutoutBinding(View root, ShapeableImageView cutoutImage) {
        this.root = root;
        this.cutoutImage = cutoutImage;
    }
}
