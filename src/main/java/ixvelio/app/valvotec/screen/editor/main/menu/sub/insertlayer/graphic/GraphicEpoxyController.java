/*
 * Builds one Epoxy item model per graphic shape and sends clicks on a shape to the callback,
 * without keeping any selection. items and callback are held in GraphicPropertyObserver delegates
 * created in the constructor, with items starting as an empty list.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import android.view.View;

import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.y_2;

import ae.ModelClickLambda;

import ai.g_2;

import com.facebook.appevents.l_2;

import f0.c1_2;

import collections.EmptyList;

import java.util.List;

import ixvelio.app.valvotec.data.editor.ImageGraphicShape;

import th.n_2;
import th.z_2;

import wh.c_2;

public final class GraphicEpoxyController extends y_2 {

    /**
     * Property metadata: index 0 is items, index 1 is callback.
     */
    static final g_2[] $$delegatedProperties;

    public static final int $stable;
    private final c_2 callback$delegate;
    private final c_2 items$delegate;

    static {
        n_2 n_2Var = new n_2(GraphicEpoxyController.class, "items", "getItems()Ljava/util/List;", 0);
        z_2 z_2Var = th.y_2.a;
        $$delegatedProperties = new g_2[]{n_2Var, c1_2.m(GraphicEpoxyController.class, "callback", "getCallback()Lkotlin/jvm/functions/Function1;", 0, z_2Var)};
        $stable = 8;
    }

    public GraphicEpoxyController() {
        EmptyList s_2Var = EmptyList.INSTANCE;
        this.items$delegate = new GraphicPropertyObserver(s_2Var, this, 0);
        this.callback$delegate = new GraphicPropertyObserver(null, this, 1);
    }

    private static final void buildModels$lambda$4$lambda$3$lambda$1(GraphicEpoxyController this$0, ImageGraphicShape item, GraphicItemViewModel graphicItemViewModel, GraphicItemView graphicItemView, View view, int i2) {
        ka.a_2.o(this$0, "this$0");
        ka.a_2.o(item, "$item");
        // A click with no callback set is ignored.
        sh.c_2 callback = this$0.getCallback();
        if (callback != null) {
            callback.invoke(item);
        }
    }

    /**
     * Integer division of the first argument by getSpanCount(), ignoring the other two arguments.
     * For example, 7 with a span count of 3 gives 2.
     */
    private static final int buildModels$lambda$4$lambda$3$lambda$2(GraphicEpoxyController this$0, int i2, int i3, int i4) {
        ka.a_2.o(this$0, "this$0");
        return i2 / this$0.getSpanCount();
    }

    public static void onShapeClicked(GraphicEpoxyController controller, ImageGraphicShape shape, GraphicItemViewModel graphicItemViewModel, GraphicItemView graphicItemView, View view, int i2) {
        buildModels$lambda$4$lambda$3$lambda$1(controller, shape, graphicItemViewModel, graphicItemView, view, i2);
    }

    public static int computeSpanSize(GraphicEpoxyController controller, int i2, int i3, int i4) {
        return buildModels$lambda$4$lambda$3$lambda$2(controller, i2, i3, i4);
    }

    @Override
    public void buildModels() {
        for (final ImageGraphicShape imageGraphicShape : getItems()) {
            GraphicItemViewModel graphicItemViewModel = new GraphicItemViewModel();
            // Model IDs come from each shape's toString, so shapes in one list need distinct
            // string forms.
            graphicItemViewModel.m(imageGraphicShape.toString());
            graphicItemViewModel.assignedAttributes.set(0);
            graphicItemViewModel.o();
            graphicItemViewModel.item = imageGraphicShape;
            // Kind 8 of ModelClickLambda forwards clicks to the shape click handler with this
            // controller and the shape.
            ModelClickLambda clickLambda = new ModelClickLambda(8, this, imageGraphicShape);
            graphicItemViewModel.o();
            graphicItemViewModel.clickListener = new i1_2(clickLambda);
            graphicItemViewModel.h = new l_2(this, 2);
            add(graphicItemViewModel);
        }
    }

    public final sh.c_2 getCallback() {
        return (sh.c_2) this.callback$delegate.b(this, $$delegatedProperties[1]);
    }

    public final List<ImageGraphicShape> getItems() {
        return (List) this.items$delegate.b(this, $$delegatedProperties[0]);
    }

    public final void setCallback(sh.c_2 callback) {
        this.callback$delegate.a(this, callback, $$delegatedProperties[1]);
    }

    public final void setItems(List<ImageGraphicShape> list) {
        // Rejects null; pass an empty list to clear.
        ka.a_2.o(list, "<set-?>");
        this.items$delegate.a(this, list, $$delegatedProperties[0]);
    }
}
