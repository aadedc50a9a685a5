/*
 * Provides a menu row for the background layer. The constructor inflates its layout, requires the
 * eye, lock, replace, icon and title views, bundles them into an ImageItemBinding, marks the eye
 * as shown and paints a white background. The public fields only hold state.
 * EditorMainMenuItemBackgroundViewModel copies its values in through the setters, and its bind
 * step reads these fields to choose icons, set the title and attach listeners.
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
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuThumbnailImageView;

public final class EditorMainMenuBackgroundItemView extends ConstraintLayout {
    public EditorMenuBackgroundItem item;
    public final ImageItemBinding binding;
    /**
     * The model's bind step sets this one listener on the row, its action icon and both status
     * icons, so every tap target in the row shares it.
     */
    public View.OnClickListener clickListener;

    public boolean eyeShow;
    /**
     * Has no getter. The model's bind step reads the field directly to choose the lock or unlock
     * drawable.
     */
    public boolean locked;

    public EditorMainMenuBackgroundItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.editor_menu_main_item_background_view, this);
        // i is reassigned before each lookup, so the exception after the chain names whichever
        // view was missing. Example: if the thumbnail lookup returns null, i is R.id.icon.
        int i = R.id.ic_eye;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.q(i, this);
        if(imageView != null) {
            i = R.id.ic_lock;
            ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.q(i, this);
            if(imageView2 != null) {
                i = R.id.ic_replace;
                ImageView imageView3 = (ImageView) com.bumptech.glide.d_2.q(i, this);
                if(imageView3 != null) {
                    i = R.id.icon;
                    EditorMenuThumbnailImageView constraintLayout =
                            (EditorMenuThumbnailImageView) com.bumptech.glide.d_2.q(i, this);
                    if(constraintLayout != null) {
                        i = R.id.title;
                        TextView textView = (TextView) com.bumptech.glide.d_2.q(i, this);
                        if(textView != null) {
                            this.binding = new ImageItemBinding(this, imageView, imageView2, imageView3, constraintLayout, textView);
                            // The view starts with eyeShow true, while a new
                            // EditorMainMenuItemBackgroundViewModel defaults to false and writes
                            // that over it during a full bind.
                            this.eyeShow = true;
                            setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final boolean getEyeShow() {
        return this.eyeShow;
    }

    public final EditorMenuBackgroundItem getItem() {
        // Fails while no item has been set, so the model's bind step, which calls getItem three
        // times, depends on setItem having run first.
        EditorMenuBackgroundItem editorMenuBackgroundItem = this.item;
        if(editorMenuBackgroundItem != null) {
            return editorMenuBackgroundItem;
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

    public final void setItem(EditorMenuBackgroundItem editorMenuBackgroundItem) {
        // The parameter check comes before the store, so the field is left untouched when it
        // fails.
        NullChecks.checkNotNullParameter(editorMenuBackgroundItem, "<set-?>");
        this.item = editorMenuBackgroundItem;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }
}
