package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by small layouts of a root and two children (shrunk into one class), kind
 * telling which layout; the named fields of a kind are set only for that kind.
 */
public final class EditorSubMenuGraphicFragmentBinding {
    public final int kind;
    public final View root;

    // kind 3: loading_dialog
    public final View vContent;
    public final View vSpinner;

    // kind 4: minimap_view (MiniMapImageView)
    public final androidx.cardview.widget.CardView magnifierCardView;
    public final ixvelio.app.valvotec.customview.MagnifierView magnifierView;

    /**
     * view1 and view2 fill only the fields of the given kind. For kind 4 they are cast, so a wrong
     * type throws here. Any other kind leaves all four fields null.
     */
    public EditorSubMenuGraphicFragmentBinding(View root, View view1, View view2, int kind) {
        this.kind = kind;
        this.root = root;
        this.vContent = kind == 3 ? view1 : null;
        this.vSpinner = kind == 3 ? view2 : null;
        this.magnifierCardView = kind == 4 ? (androidx.cardview.widget.CardView) view1 : null;
        this.magnifierView = kind == 4 ? (ixvelio.app.valvotec.customview.MagnifierView) view2 : null;
    }

    /**
     * The cast runs on every call and throws if this kind's root is not a ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) root;
    }
}
