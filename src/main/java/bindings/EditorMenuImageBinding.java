/*
 * Keeps the views of the editor's image-layer menu, handed over once through the constructor and
 * read through public final fields, with getRoot giving the root view. It has everything the
 * background menu has, plus outline, shadow, duplicate and reset controls. Each field is exactly
 * the argument passed, null included.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.valvotec.customview.LayerActionItemView;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuThumbnailImageView;

/** View binding of editor_menu_image. */
public final class EditorMenuImageBinding {
    public final View root;
    public final ImageView btnDone;
    public final LayerActionItemView btnOutline;
    public final LayerActionItemView btnReplace;
    /**
     * btnReset is a plain ImageView like btnDone, not a LayerActionItemView like the buttons
     * around it.
     */
    public final ImageView btnReset;
    public final LayerActionItemView btnShadow;
    public final LayerActionItemView optionDelete;
    public final LayerActionItemView optionDuplicate;
    public final LayerActionItemView optionLock;
    public final LayerActionItemView optionTransform;
    public final EditorMenuThumbnailImageView preview;
    public final EpoxyRecyclerView rvColor;
    public final NestedScrollView scroller;
    public final TextView title;

    /**
     * Six LayerActionItemView and two ImageView arguments share types, so a swapped pair still
     * compiles but wires the wrong view; keep the argument order matching the fields.
     */
    public EditorMenuImageBinding(View root, ImageView btnDone, LayerActionItemView btnOutline,
                                  LayerActionItemView btnReplace, ImageView btnReset, LayerActionItemView btnShadow,
                                  LayerActionItemView optionDelete, LayerActionItemView optionDuplicate,
                                  LayerActionItemView optionLock, LayerActionItemView optionTransform,
                                  EditorMenuThumbnailImageView preview, EpoxyRecyclerView rvColor,
                                  NestedScrollView scroller, TextView title) {
        this.root = root;
        this.btnDone = btnDone;
        this.btnOutline = btnOutline;
        this.btnReplace = btnReplace;
        this.btnReset = btnReset;
        this.btnShadow = btnShadow;
        this.optionDelete = optionDelete;
        this.optionDuplicate = optionDuplicate;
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
