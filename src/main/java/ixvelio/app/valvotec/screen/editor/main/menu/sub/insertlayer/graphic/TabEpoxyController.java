/*
 * Builds one Epoxy model per insert-layer tab and tracks the selected tab. items, callback and
 * selectedItem live in TabPropertyObserver delegates. A click selects its tab and passes the tab
 * and its position to a two-argument callback.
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

import th.n_2;
import th.z_2;

import wh.c_2;

public final class TabEpoxyController extends y_2 {

    static final g_2[] $$delegatedProperties;

    public static final int $stable;
    private final c_2 callback$delegate;
    private final c_2 items$delegate;
    private final c_2 selectedItem$delegate;

    static {
        n_2 n_2Var = new n_2(TabEpoxyController.class, "items", "getItems()Ljava/util/List;", 0);
        z_2 z_2Var = th.y_2.a;
        // Property metadata indexed 0 items, 1 callback, 2 selectedItem.
        $$delegatedProperties = new g_2[]{n_2Var, c1_2.m(TabEpoxyController.class, "callback", "getCallback()Lkotlin/jvm/functions/Function2;", 0, z_2Var), c1_2.m(TabEpoxyController.class, "selectedItem", "getSelectedItem()Lsnapedit/app/valvotec/screen/editor/main/menu/sub/insertlayer/graphic/TabItem;", 0, z_2Var)};
        $stable = 8;
    }

    public TabEpoxyController() {
        EmptyList s_2Var = EmptyList.INSTANCE;
        this.items$delegate = new TabPropertyObserver(s_2Var, this, 0);
        this.callback$delegate = new TabPropertyObserver(null, this, 1);
        this.selectedItem$delegate = new TabPropertyObserver(null, this, 2);
    }

    /**
     * Unlike the category controller, clicking the selected tab keeps it selected. The callback
     * always receives the tab and the clicked position i2.
     */
    private static final void buildModels$lambda$5$lambda$4$lambda$2(TabEpoxyController this$0, TabItem item, TabItemViewModel tabItemViewModel, TabItemView tabItemView, View view, int i2) {
        ka.a_2.o(this$0, "this$0");
        ka.a_2.o(item, "$item");
        this$0.setSelectedItem(item);
        sh.e_2 callback = this$0.getCallback();
        // The selection changes even when no callback is set.
        if (callback != null) {
            callback.F(item, i2);
        }
    }

    /**
     * Integer division by a fixed 3; the other arguments are ignored. For example, 9 gives 3 and 8
     * gives 2.
     */
    private static final int buildModels$lambda$5$lambda$4$lambda$3(int i2, int i3, int i4) {
        return i2 / 3;
    }

    public static int computeSpanSize(int i2, int i3, int i4) {
        return buildModels$lambda$5$lambda$4$lambda$3(i2, i3, i4);
    }

    public static void onTabClicked(TabEpoxyController controller, TabItem item, TabItemViewModel tabItemViewModel, TabItemView tabItemView, View view, int i2) {
        buildModels$lambda$5$lambda$4$lambda$2(controller, item, tabItemViewModel, tabItemView, view, i2);
    }

    @Override
    public void buildModels() {
        List<TabItem> items = getItems();
        for (final TabItem tabItem : items) {
            TabItemViewModel tabItemViewModel = new TabItemViewModel();
            // IDs come from each tab's toString, so tabs in one list need distinct string forms.
            tabItemViewModel.m(tabItem.toString());
            tabItemViewModel._epoxyUnsetAttributes.set(0);
            tabItemViewModel.o();
            // Every TabItem handed to setItems must be an InsertLayerTab, or this cast throws
            // ClassCastException.
            tabItemViewModel.item = (InsertLayerTab) tabItem;
            // Selection is checked by reference (==), so the stored tab must be the same instance
            // as the one in items.
            boolean z = getSelectedItem() == tabItem;
            tabItemViewModel.o();
            tabItemViewModel.itemSelected = z;
            // Kind 9 of ModelClickLambda forwards clicks to the tab click handler above.
            ModelClickLambda clickLambda = new ModelClickLambda(9, this, tabItem);
            tabItemViewModel.o();
            tabItemViewModel.clickListener = new i1_2(clickLambda);
            tabItemViewModel.h = new com.facebook.appevents.l_2(0);
            add(tabItemViewModel);
        }
    }

    public final sh.e_2 getCallback() {
        return (sh.e_2) this.callback$delegate.b(this, $$delegatedProperties[1]);
    }

    public final List<TabItem> getItems() {
        return (List) this.items$delegate.b(this, $$delegatedProperties[0]);
    }

    public final TabItem getSelectedItem() {
        return (TabItem) this.selectedItem$delegate.b(this, $$delegatedProperties[2]);
    }

    public final void setCallback(sh.e_2 callback) {
        this.callback$delegate.a(this, callback, $$delegatedProperties[1]);
    }

    public final void setItems(List<? extends TabItem> list) {
        // Rejects null; an empty list leaves the tab strip with no models.
        ka.a_2.o(list, "<set-?>");
        this.items$delegate.a(this, list, $$delegatedProperties[0]);
    }

    public final void setSelectedItem(TabItem tabItem) {
        this.selectedItem$delegate.a(this, tabItem, $$delegatedProperties[2]);
    }
}
