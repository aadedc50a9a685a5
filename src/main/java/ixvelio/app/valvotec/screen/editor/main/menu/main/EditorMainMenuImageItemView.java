/*
 * Provides a menu row for an image layer, set up like the background row but with a moving handle
 * instead of a replace icon. The constructor inflates its layout, requires the eye, lock, moving,
 * icon and title views, wraps them in an ImageItemBinding, starts with the eye shown and paints a
 * white background. The item, listener, eye and lock fields only hold values that outside code
 * sets through the setters; nothing in this class draws them.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;

import databinding.ImageItemBinding;

import androidx.core.content.ContextCompat;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuThumbnailImageView;

public final class EditorMainMenuImageItemView extends ConstraintLayout {
    public EditorMenuImageItem item;
    /**
     * Stored only. No view in this class receives it here, so whoever binds the row must attach
     * it.
     */
    public View.OnClickListener clickListener;
    /**
     * Has no getter, so outside code reads it through the public field.
     */
    public boolean locked;
    public boolean eyeShow;

    public final ImageItemBinding binding;

    public EditorMainMenuImageItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater.from(context).inflate(R.layout.editor_menu_main_item_image_view, this);
        // Each later lookup uses its own id variable and copies it into i only on failure. If
        // ic_eye itself is missing, i keeps its initial R.id.ic_eye, so the message stays correct.
        // Example: a null ic_moving result copies i3 into i.
        int i = R.id.ic_eye;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.q(i, this);
        if(imageView != null) {
            int i2 = R.id.ic_lock;
            ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.q(i2, this);
            if(imageView2 != null) {
                int i3 = R.id.ic_moving;
                ImageView imageView3 = (ImageView) com.bumptech.glide.d_2.q(i3, this);
                if(imageView3 != null) {
                    int i4 = R.id.icon;
                    EditorMenuThumbnailImageView constraintLayout =
                            (EditorMenuThumbnailImageView) com.bumptech.glide.d_2.q(i4, this);
                    if(constraintLayout != null) {
                        int i5 = R.id.title;
                        TextView textView = (TextView) com.bumptech.glide.d_2.q(i5, this);
                        if(textView != null) {
                            // The moving handle takes the third binding slot, the same position
                            // the background row gives its replace icon.
                            this.binding = new ImageItemBinding(this, imageView, imageView2, imageView3, constraintLayout, textView);
                            // eyeShow starts true here, while locked keeps Java's default of
                            // false.
                            this.eyeShow = true;
                            setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                            return;
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Reached only through a failed check, with i holding the id of the view that came back
        // null.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final boolean getEyeShow() {
        return this.eyeShow;
    }

    public final EditorMenuImageItem getItem() {
        // Fails while no item has been set. If the helper call returns, throw null still prevents
        // a null result.
        EditorMenuImageItem editorMenuImageItem = this.item;
        if(editorMenuImageItem != null) {
            return editorMenuImageItem;
        }
        NullChecks.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setEyeShow(boolean eyeShow) {
        this.eyeShow = eyeShow;
    }

    public final void setItem(EditorMenuImageItem editorMenuImageItem) {
        NullChecks.checkNotNullParameter(editorMenuImageItem, "<set-?>");
        this.item = editorMenuImageItem;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }
}
