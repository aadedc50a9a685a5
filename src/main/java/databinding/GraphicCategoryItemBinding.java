package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding shared by two layouts of a root, an image and a title (shrunk into one class):
 * graphic_category_item (kind 0) and home_template_see_all (kind 1, ids image_view and title).
 */
public final class GraphicCategoryItemBinding {
    public final int kind;
    public final View root;
    public final ImageView icon;
    public final TextView title;

    /**
     * Here kind does not select fields. icon and title are set for both kinds, so kind only
     * records which layout was bound.
     */
    public GraphicCategoryItemBinding(View root, ImageView icon, TextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.icon = icon;
        this.title = title;
    }
}
