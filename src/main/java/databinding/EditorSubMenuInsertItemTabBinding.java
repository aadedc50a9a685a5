package databinding;

import android.view.View;

/**
 * View binding shared by small layouts of a root and three children (shrunk into one class); each
 * child is under the names its layouts give it: home_template_title_view (ivMore, title,
 * tvBadge), layer_action_item_view (icon, title, dot), the graphic tab item (image, title,
 * indicator), the stock photo page (rcvCollection, rcvPhoto, searchView), the color item
 * (imageView or colorItemView, selectedBg1, selectedBg2).
 */
public final class EditorSubMenuInsertItemTabBinding {
    public final View root;
    public final View ivMore;
    public final View icon;
    public final View image;
    public final View rcvCollection;
    public final View imageView;
    public final View colorItemView;
    public final View title;
    public final View rcvPhoto;
    public final View selectedBg1;
    public final View tvBadge;
    public final View dot;
    public final View indicator;
    public final View searchView;
    public final View selectedBg2;

    /**
     * No kind is kept, so every alias of a position is filled whatever the layout. For example,
     * icon, ivMore and rcvCollection are the same object, view1. Reading another layout's name
     * returns that position's view, never null.
     */
    public EditorSubMenuInsertItemTabBinding(View root, View view1, View view2, View view3) {
        this.root = root;
        this.ivMore = view1;
        this.icon = view1;
        this.image = view1;
        this.rcvCollection = view1;
        this.imageView = view1;
        this.colorItemView = view1;
        this.title = view2;
        this.rcvPhoto = view2;
        this.selectedBg1 = view2;
        this.tvBadge = view3;
        this.dot = view3;
        this.indicator = view3;
        this.searchView = view3;
        this.selectedBg2 = view3;
    }
}
