package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.removebg.customview.BrushImageView;

/** View binding of remove_background_editor_view, a merge layout inflated into its parent. */
public final class RemoveBackgroundEditorViewBinding {
    public final View root;
    /** The whole image, faded, shown under the cutout while restoring. */
    public final ImageView blurBackground;
    /** Checkerboard behind the cutout, sized to the displayed image. */
    public final View transparentBackground;
    /** The original image, shown while comparing. */
    public final ImageView imgOriginal;
    public final BrushImageView brushImageView;

    /**
     * Private, so it is built only by inflate after every lookup has succeeded; all fields are
     * therefore non-null.
     */
    private RemoveBackgroundEditorViewBinding(View root, ImageView blurBackground, View transparentBackground, ImageView imgOriginal, BrushImageView brushImageView) {
        this.root = root;
        this.blurBackground = blurBackground;
        this.transparentBackground = transparentBackground;
        this.imgOriginal = imgOriginal;
        this.brushImageView = brushImageView;
    }

    public View getRoot() {
        return root;
    }

    /** The layout is a merge layout, so it is always inflated into parent (attachToParent is ignored). */
    public static RemoveBackgroundEditorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A merge layout has no root of its own, so LayoutInflater cannot inflate it without a
        // parent. Checking first gives a clearer failure.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the children to parent, which merge requires, and
        // parent becomes the binding's root.
        inflater.inflate(R.layout.remove_background_editor_view, parent);
        // id tracks the current lookup so that the exception below names the first missing view.
        // The lookups search all of parent, so another view there with one of these ids would be
        // bound instead.
        int id = R.id.blur_background;
        ImageView blurBackground = parent.findViewById(id);
        if (blurBackground != null) {
            id = R.id.transparent_background;
            View transparentBackground = parent.findViewById(id);
            if (transparentBackground != null) {
                id = R.id.img_original;
                ImageView imgOriginal = parent.findViewById(id);
                if (imgOriginal != null) {
                    id = R.id.brush_image_view;
                    BrushImageView brushImageView = parent.findViewById(id);
                    if (brushImageView != null) {
                        return new RemoveBackgroundEditorViewBinding(parent, blurBackground, transparentBackground, imgOriginal, brushImageView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that view's id. The inflated
        // children stay in parent.
        throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
}
