package nk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.home.view.HomeTemplatePreview;

/** View binding of home_template_item_view, one template tile of the home feed. */
public final class HomeTemplateItemViewBinding {
    public final View root;
    /** id preview_with_thumbnail: the box at the template's ratio. */
    public final FrameLayout previewWithThumbnail;
    /** id view_thumbnail: the template's thumbnail image. */
    public final ImageView viewThumbnail;
    /** id view_template: the template drawn from its layers, when it has no thumbnail. */
    public final HomeTemplatePreview viewTemplate;
    public final TextView title;
    /** id icon_pro: marks a template that needs Pro. */
    public final ImageView iconPro;

    public HomeTemplateItemViewBinding(View root, FrameLayout previewWithThumbnail, ImageView viewThumbnail, HomeTemplatePreview viewTemplate, TextView title, ImageView iconPro) {
        this.root = root;
        this.previewWithThumbnail = previewWithThumbnail;
        this.viewThumbnail = viewThumbnail;
        this.viewTemplate = viewTemplate;
        this.title = title;
        this.iconPro = iconPro;
    }

    /**
     * A missing id leaves that field null here rather than throwing.
     */
    public static HomeTemplateItemViewBinding bind(View root) {
        // Each findViewById result is cast to its parameter's type, so a view of another type
        // throws ClassCastException here.
        return new HomeTemplateItemViewBinding(root, root.findViewById(R.id.preview_with_thumbnail), root.findViewById(R.id.view_thumbnail), root.findViewById(R.id.view_template), root.findViewById(R.id.title), root.findViewById(R.id.icon_pro));
    }
}
