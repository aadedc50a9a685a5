package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding shared by several small layouts (shrunk into one class): a root and five child
 * views, with kind telling which layout they come from. The named fields of a kind are set only
 * for that kind and are null otherwise.
 */
public final class RatingDialogBinding {
    public final int kind;
    public final View root;

    // kind 10: layer_resize_item_view (one entry of the resize list)
    public final View container;
    public final View previewContainer;
    public final TextView tvTitle;
    public final ImageView viewOriginal;
    public final ImageView viewThumbnail;

    // kind 7: template_empty_item_view (a white template tile of the home feed): container,
    // previewContainer, title, viewTemplate and viewThumbnail
    public final ixvelio.app.valvotec.screen.home.view.HomeTemplatePreview viewTemplate;

    // kind 3: dialog_rating
    public final View glHorizontal;
    public final View llHappy;
    public final View llSad;
    public final View tvRatingBody;
    public final View tvRatingTitle;

    // kind 4: editor_menu_main (the main editor menu)
    public final View btnAddText;
    public final View btnInsert;
    public final View btnResize;
    public final View layoutAction;
    public final View rcvLayer;

    // kind 5: editor_menu_main_item_text_view (a text row of the layer list)
    public final View icEye;
    public final View icLock;
    public final View icMoving;
    public final View preview;
    public final View title;

    // kind 1: app_search_view (the search bar)
    public final View edtInput;
    public final View icBack;
    public final View icClear;
    public final View llInput;
    public final View llSearch;

    // kind 6: editor_sub_menu_gallery_fragment (the insert-layer gallery page)
    public final View llPermission;
    public final View rcvCategory;
    public final View rcvList;
    public final View tvPermission;
    public final View vGoSetting;

    /**
     * Each field is set only when kind matches and is null otherwise. Kinds other than 1, 3, 4, 5,
     * 6, 7 and 10 leave every named field null. Typed fields are cast: for kind 10, view3 must be
     * a TextView and view4 and view5 ImageViews; for kind 7, view4 must be a HomeTemplatePreview
     * and view5 an ImageView. Otherwise construction throws ClassCastException.
     */
    public RatingDialogBinding(View root, View view1, View view2, View view3, View view4, View view5, int kind) {
        this.kind = kind;
        this.root = root;
        // Kinds 10 and 7 share container, previewContainer and viewThumbnail, at the same
        // positions.
        this.container = kind == 10 || kind == 7 ? view1 : null;
        this.previewContainer = kind == 10 || kind == 7 ? view2 : null;
        this.tvTitle = kind == 10 ? (TextView) view3 : null;
        this.viewOriginal = kind == 10 ? (ImageView) view4 : null;
        this.viewThumbnail = kind == 10 || kind == 7 ? (ImageView) view5 : null;
        // For kind 7 the fourth view is viewTemplate, while for kind 10 the same position is
        // viewOriginal.
        this.viewTemplate = kind == 7 ? (ixvelio.app.valvotec.screen.home.view.HomeTemplatePreview) view4 : null;
        this.glHorizontal = kind == 3 ? view1 : null;
        this.llHappy = kind == 3 ? view2 : null;
        this.llSad = kind == 3 ? view3 : null;
        this.tvRatingBody = kind == 3 ? view4 : null;
        this.tvRatingTitle = kind == 3 ? view5 : null;
        this.btnAddText = kind == 4 ? view1 : null;
        this.btnInsert = kind == 4 ? view2 : null;
        this.btnResize = kind == 4 ? view3 : null;
        this.layoutAction = kind == 4 ? view4 : null;
        this.rcvLayer = kind == 4 ? view5 : null;
        this.icEye = kind == 5 ? view1 : null;
        this.icLock = kind == 5 ? view2 : null;
        this.icMoving = kind == 5 ? view3 : null;
        this.preview = kind == 5 ? view4 : null;
        // title is view5 for kind 5 but view3 for kind 7. For kind 10 the third view goes to
        // tvTitle instead, and title stays null.
        this.title = kind == 5 ? view5 : kind == 7 ? view3 : null;
        this.edtInput = kind == 1 ? view1 : null;
        this.icBack = kind == 1 ? view2 : null;
        this.icClear = kind == 1 ? view3 : null;
        this.llInput = kind == 1 ? view4 : null;
        this.llSearch = kind == 1 ? view5 : null;
        this.llPermission = kind == 6 ? view1 : null;
        this.rcvCategory = kind == 6 ? view2 : null;
        this.rcvList = kind == 6 ? view3 : null;
        this.tvPermission = kind == 6 ? view4 : null;
        this.vGoSetting = kind == 6 ? view5 : null;
    }

    public View getRoot() {
        return root;
    }
}
