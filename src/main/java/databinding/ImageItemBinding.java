package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuThumbnailImageView;

/**
 * View binding shared by the image and background rows of the layer list (shrunk into one class):
 * the eye and lock icons, the row's action icon (ic_moving for an image, ic_replace for the
 * background), the thumbnail and the title.
 */
public final class ImageItemBinding {
    public final View root;
    public final ImageView icEye;
    public final ImageView icLock;
    public final ImageView icAction;
    public final EditorMenuThumbnailImageView icon;
    public final TextView title;

    /**
     * icEye, icLock and icAction share a type, so the compiler does not check their order. What
     * icAction does depends on whether the row is an image or the background.
     */
    public ImageItemBinding(View root, ImageView icEye, ImageView icLock, ImageView icAction,
                            EditorMenuThumbnailImageView icon, TextView title) {
        this.root = root;
        this.icEye = icEye;
        this.icLock = icLock;
        this.icAction = icAction;
        this.icon = icon;
        this.title = title;
    }

    public View getRoot() {
        return root;
    }
}
