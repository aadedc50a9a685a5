package databinding;

import android.view.View;

/**
 * View binding shared by the graphic page's layouts (shrunk into one class), kind telling which:
 * editor_sub_menu_graphic_fragment (kind 0: categoryList, itemList) and
 * editor_sub_menu_graphic_item_view (kind 2: imPro, image). The named fields of a kind are set
 * only for that kind.
 */
public final class GraphicBinding {
    public final int kind;
    public final View root;

    // kind 0: editor_sub_menu_graphic_fragment
    public final View categoryList;
    public final View itemList;

    // kind 2: editor_sub_menu_graphic_item_view
    public final View imPro;
    public final View image;

    /**
     * The three-argument form always builds kind 0.
     */
    public GraphicBinding(View root, View categoryList, View itemList) {
        this(root, categoryList, itemList, 0);
    }

    /**
     * A kind other than 0 or 2 leaves all four named fields null, keeping only root and kind.
     */
    public GraphicBinding(View root, View view1, View view2, int kind) {
        this.kind = kind;
        this.root = root;
        this.categoryList = kind == 0 ? view1 : null;
        this.itemList = kind == 0 ? view2 : null;
        this.imPro = kind == 2 ? view1 : null;
        this.image = kind == 2 ? view2 : null;
    }
}
