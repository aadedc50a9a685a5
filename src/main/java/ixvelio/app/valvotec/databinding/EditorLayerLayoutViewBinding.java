/*
 * Binds the preview's background-layer layout to a typed holder. inflate adds the layout to the
 * given parent and then binds against that same parent, so the binding's root is the parent itself
 * rather than a new view.
 */
package ixvelio.app.valvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerBackgroundView;

/** View binding of editor_layer_layout_view: the background layer of the preview. */
public final class EditorLayerLayoutViewBinding {
    public final View root;
    public final LayerBackgroundView previewBackground;

    private EditorLayerLayoutViewBinding(View root, LayerBackgroundView previewBackground) {
        this.root = root;
        this.previewBackground = previewBackground;
    }

    public View getRoot() {
        return root;
    }

    /** The layout is a merge layout, so it is always inflated into its parent. */
    public static EditorLayerLayoutViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.editor_layer_layout_view, parent);
        return bind(parent);
    }

    public static EditorLayerLayoutViewBinding bind(View root) {
        int id = R.id.preview_background;
        // A missing view fails with its resource name. For example, a root without
        // preview_background throws rather than returning a binding with a null field.
        LayerBackgroundView previewBackground = root.findViewById(id);
        if (previewBackground != null) {
            return new EditorLayerLayoutViewBinding(root, previewBackground);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
