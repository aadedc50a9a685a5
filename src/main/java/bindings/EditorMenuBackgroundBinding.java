/*
 * Keeps the views of the editor's background-layer menu, handed over once through the constructor
 * and read through public final fields, with getRoot giving the root view. Nothing is looked up or
 * checked here, so each field is exactly the argument passed, null included.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.valvotec.customview.LayerActionItemView;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuThumbnailImageView;

/** View binding of editor_menu_background. */
public final class EditorMenuBackgroundBinding {
    public final View root;
    public final ImageView btnDone;
    public final LayerActionItemView btnReplace;
    public final LayerActionItemView optionDelete;
    public final LayerActionItemView optionLock;
    public final LayerActionItemView optionTransform;
    public final EditorMenuThumbnailImageView preview;
    public final EpoxyRecyclerView rvColor;
    public final NestedScrollView scroller;
    public final TextView title;

    /**
     * Three LayerActionItemView arguments sit side by side after btnReplace; the compiler can't
     * catch a swap among them, so callers must keep this order.
     */
    public EditorMenuBackgroundBinding(View root, ImageView btnDone, LayerActionItemView btnReplace,
                                       LayerActionItemView optionDelete, LayerActionItemView optionLock,
                                       LayerActionItemView optionTransform, EditorMenuThumbnailImageView preview,
                                       EpoxyRecyclerView rvColor, NestedScrollView scroller, TextView title) {
        this.root = root;
        this.btnDone = btnDone;
        this.btnReplace = btnReplace;
        this.optionDelete = optionDelete;
        this.optionLock = optionLock;
        this.optionTransform = optionTransform;
        this.preview = preview;
        this.rvColor = rvColor;
        this.scroller = scroller;
        this.title = title;
    }

    /**
     * Returns the root stored at construction; nothing is inflated or cached here.
     */
    public View getRoot() {
        return root;
    }
}
