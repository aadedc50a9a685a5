/*
 * Binds the layer-wrapper layout's four views to a typed holder. inflate adds the merge layout to
 * the parent and binds against that parent, so root is the parent. bind looks each view up in turn
 * and returns a binding only when all four are found.
 */
package ixvelio.app.valvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerImageView;

/**
 * View binding of view_layer_wrapper: the shadow, outline and main image of one layer, drawn in
 * that order, and the "tap to replace" label shown over sample layers.
 */
public final class ViewLayerWrapperBinding {
    public final View root;
    public final LayerImageView main;
    public final LayerImageView outline;
    public final LayerImageView shadow;
    public final TextView tapToReplace;

    /**
     * Private, so bindings come only from inflate or bind, which hand over every view already
     * found and non-null.
     */
    private ViewLayerWrapperBinding(View root, LayerImageView main, LayerImageView outline, LayerImageView shadow, TextView tapToReplace) {
        this.root = root;
        this.main = main;
        this.outline = outline;
        this.shadow = shadow;
        this.tapToReplace = tapToReplace;
    }

    public View getRoot() {
        return root;
    }

    /** The layout is a merge layout, so it is always inflated into its parent. */
    public static ViewLayerWrapperBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails fast with the message "parent", before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_layer_wrapper, parent);
        return bind(parent);
    }

    /**
     * id always holds the last id looked up, so a failed lookup names exactly that view. For
     * example, if main and outline are found but shadow is not, the exception names shadow.
     */
    public static ViewLayerWrapperBinding bind(View root) {
        int id = R.id.main;
        LayerImageView main = root.findViewById(id);
        if (main != null) {
            id = R.id.outline;
            LayerImageView outline = root.findViewById(id);
            if (outline != null) {
                id = R.id.shadow;
                LayerImageView shadow = root.findViewById(id);
                if (shadow != null) {
                    id = R.id.tap_to_replace;
                    TextView tapToReplace = root.findViewById(id);
                    if (tapToReplace != null) {
                        return new ViewLayerWrapperBinding(root, main, outline, shadow, tapToReplace);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
