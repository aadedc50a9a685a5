/*
 * Builds one selectable Epoxy item per graphic category. items, callback and selectedItem live in
 * RebuildOnChangeDelegate properties, so setting any of them requests a model rebuild. A click
 * toggles the selection and reports the new selection, possibly null, to the callback.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import android.view.View;

import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.y_2;

import ae.ModelClickLambda;

import ai.g_2;

import f0.c1_2;

import collections.EmptyList;

import java.util.List;

import ixvelio.app.valvotec.data.editor.ImageGraphicCategory;

import th.n_2;
import th.z_2;

import wh.c_2;

public final class GraphicCategoryEpoxyController extends y_2 {

    /**
     * Property metadata indexed 0 items, 1 callback, 2 selectedItem. Each getter and setter must
     * pass its matching index.
     */
    static final g_2[] $$delegatedProperties;
    private final c_2 callback$delegate;
    private final c_2 items$delegate;
    private final c_2 selectedItem$delegate;
    public static final int $stable = 8;

    static {
        n_2 n_2Var = new n_2(GraphicCategoryEpoxyController.class, "items", "getItems()Ljava/util/List;", 0);
        z_2 z_2Var = th.y_2.a;
        $$delegatedProperties = new g_2[]{n_2Var, c1_2.m(GraphicCategoryEpoxyController.class, "callback", "getCallback()Lkotlin/jvm/functions/Function1;", 0, z_2Var), c1_2.m(GraphicCategoryEpoxyController.class, "selectedItem", "getSelectedItem()Lsnapedit/app/valvotec/data/editor/ImageGraphicCategory;", 0, z_2Var)};
    }

    public GraphicCategoryEpoxyController() {
        EmptyList s_2Var = EmptyList.INSTANCE;
        // items starts as an empty list, so buildModels adds nothing until setItems is called;
        // callback and selectedItem start as null.
        this.items$delegate = new RebuildOnChangeDelegate(s_2Var, this, 0);
        this.callback$delegate = new RebuildOnChangeDelegate(null, this, 1);
        this.selectedItem$delegate = new RebuildOnChangeDelegate(null, this, 2);
    }

    /**
     * Example: with A selected, clicking A sets the selection to null and calls callback(null);
     * clicking B instead selects B and calls callback(B). setSelectedItem also triggers a rebuild,
     * so the highlight moves.
     */
    private final void handleClickListener(ImageGraphicCategory item) {
        // Clicking the selected category again clears the selection
        if (ka.a_2.f(getSelectedItem(), item)) {
            item = null;
        }
        setSelectedItem(item);
        sh.c_2 callback = getCallback();
        // With no callback set, the click still changes the selection.
        if (callback != null) {
            callback.invoke(item);
        }
    }

    private static final void buildModels$lambda$4$lambda$3$lambda$2(GraphicCategoryEpoxyController this$0, ImageGraphicCategory item, GraphicCategoryItemViewModel graphicCategoryItemViewModel, GraphicCategoryView graphicCategoryView, View view, int i2) {
        ka.a_2.o(this$0, "this$0");
        ka.a_2.o(item, "$item");
        this$0.handleClickListener(item);
    }

    public static void onCategoryClicked(GraphicCategoryEpoxyController controller, ImageGraphicCategory category, GraphicCategoryItemViewModel graphicCategoryItemViewModel, GraphicCategoryView graphicCategoryView, View view, int i2) {
        buildModels$lambda$4$lambda$3$lambda$2(controller, category, graphicCategoryItemViewModel, graphicCategoryView, view, i2);
    }

    @Override
    public void buildModels() {
        for (final ImageGraphicCategory imageGraphicCategory : getItems()) {
            GraphicCategoryItemViewModel graphicCategoryItemViewModel = new GraphicCategoryItemViewModel();
            graphicCategoryItemViewModel.m(imageGraphicCategory.getId());
            graphicCategoryItemViewModel.assignedAttributes.set(0);
            graphicCategoryItemViewModel.o();
            graphicCategoryItemViewModel.category = imageGraphicCategory;
            // The selection is matched with ka.a_2.f against the stored selectedItem, and the
            // result drives the item's highlighted state.
            boolean areEqual = ka.a_2.f(getSelectedItem(), imageGraphicCategory);
            graphicCategoryItemViewModel.o();
            graphicCategoryItemViewModel.itemSelected = areEqual;
            // Kind 7 of ModelClickLambda carries this controller and the category, and forwards
            // clicks to the toggle logic above.
            ModelClickLambda clickLambda = new ModelClickLambda(7, this, imageGraphicCategory);
            graphicCategoryItemViewModel.o();
            graphicCategoryItemViewModel.clickListener = new i1_2(clickLambda);
            add(graphicCategoryItemViewModel);
        }
    }

    public final sh.c_2 getCallback() {
        return (sh.c_2) this.callback$delegate.b(this, $$delegatedProperties[1]);
    }

    public final List<ImageGraphicCategory> getItems() {
        return (List) this.items$delegate.b(this, $$delegatedProperties[0]);
    }

    public final ImageGraphicCategory getSelectedItem() {
        return (ImageGraphicCategory) this.selectedItem$delegate.b(this, $$delegatedProperties[2]);
    }

    public final void setCallback(sh.c_2 callback) {
        this.callback$delegate.a(this, callback, $$delegatedProperties[1]);
    }

    public final void setItems(List<ImageGraphicCategory> list) {
        ka.a_2.o(list, "<set-?>");
        this.items$delegate.a(this, list, $$delegatedProperties[0]);
    }

    public final void setSelectedItem(ImageGraphicCategory imageGraphicCategory) {
        this.selectedItem$delegate.a(this, imageGraphicCategory, $$delegatedProperties[2]);
    }
}
