/*
 * Holds the views of the layer editor screen: the preview and its container, the main, background,
 * image, layout and text menus, the outline, shadow and transform sub-menus, and the back, undo,
 * redo and save controls. inflate builds the whole tree from activity_layer_editor, looks up each
 * view by id and passes them to the constructor in its parameter order. The fields never change
 * after that, and getRoot gives the top of the tree for a screen to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ScreenBinding;
import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundView;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageView;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuLayout;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuMainView;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextView;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuOutlineView;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuShadowView;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuTransformView;
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewLayout;
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView;

/** View binding of activity_layer_editor (built by ScreenBindingFactory, index 1, or by inflate). */
public final class ActivityLayerEditorBinding implements ScreenBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    /** id layer_preview. */
    public final EditorPreviewView layerPreview;
    /** id layer_preview_container. */
    public final EditorPreviewLayout previewLayout;
    public final EditorMenuBackgroundView menuBackground;
    public final EditorMenuImageView menuImage;
    public final EditorMenuLayout menuLayout;
    public final EditorMenuMainView menuMain;
    public final EditorMenuTextView menuText;
    /**
     * back, redo and undo are all ImageView, so swapping their ids in inflate still compiles but
     * wires each control to the wrong view; only the argument position keeps them apart.
     */
    public final ImageView redo;
    public final TextView save;
    public final EditorSubMenuOutlineView subMenuOutline;
    public final EditorSubMenuShadowView subMenuShadow;
    public final EditorSubMenuTransformView subMenuTransform;
    public final ImageView undo;
    /** id view_preview_outer: the area around the preview. */
    public final View overlay;

    /**
     * Stores each view without checking it, so a view that inflate could not find arrives here as
     * null and fails only when a caller first uses that field.
     */
    public ActivityLayerEditorBinding(ConstraintLayout root, ImageView back, EditorPreviewView layerPreview, EditorPreviewLayout previewLayout, EditorMenuBackgroundView menuBackground, EditorMenuImageView menuImage, EditorMenuLayout menuLayout, EditorMenuMainView menuMain, EditorMenuTextView menuText, ImageView redo, TextView save, EditorSubMenuOutlineView subMenuOutline, EditorSubMenuShadowView subMenuShadow, EditorSubMenuTransformView subMenuTransform, ImageView undo, View overlay) {
        this.root = root;
        this.back = back;
        this.layerPreview = layerPreview;
        this.previewLayout = previewLayout;
        this.menuBackground = menuBackground;
        this.menuImage = menuImage;
        this.menuLayout = menuLayout;
        this.menuMain = menuMain;
        this.menuText = menuText;
        this.redo = redo;
        this.save = save;
        this.subMenuOutline = subMenuOutline;
        this.subMenuShadow = subMenuShadow;
        this.subMenuTransform = subMenuTransform;
        this.undo = undo;
        this.overlay = overlay;
    }

    /**
     * Inflates with no parent and attachToParent false, so the tree comes back detached and its
     * root's layout params are not resolved against any parent; the caller attaches it, for
     * example through getRoot. The cast throws ClassCastException if the layout's root is not a
     * ConstraintLayout.
     */
    public static ActivityLayerEditorBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_layer_editor, null, false);
        // The matching constructor parameter sets the type of each findViewById result, so the ids
        // here must follow the parameter order exactly, e.g. layer_preview second and
        // view_preview_outer last.
        return new ActivityLayerEditorBinding((ConstraintLayout) root, root.findViewById(R.id.back), root.findViewById(R.id.layer_preview), root.findViewById(R.id.layer_preview_container), root.findViewById(R.id.menu_background), root.findViewById(R.id.menu_image), root.findViewById(R.id.menu_layout), root.findViewById(R.id.menu_main), root.findViewById(R.id.menu_text), root.findViewById(R.id.redo), root.findViewById(R.id.save), root.findViewById(R.id.sub_menu_outline), root.findViewById(R.id.sub_menu_shadow), root.findViewById(R.id.sub_menu_transform), root.findViewById(R.id.undo), root.findViewById(R.id.view_preview_outer));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
