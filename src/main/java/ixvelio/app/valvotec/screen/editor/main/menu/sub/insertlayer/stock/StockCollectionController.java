/*
 * Epoxy controller that turns a list of StockCollectionItem into one StockCollectionItemViewModel
 * per item. Setting items goes through a ModelBuildDelegate of kind 0, which requests a build
 * after the change. buildModels then gives each model the item's id, the item and a click
 * listener. A click forwards the item to the callback if one is set. The callback is assigned from
 * outside, for example by StockControllerFactory, and if it stays null, clicks do nothing.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.view.View;

import com.airbnb.epoxy.y_2;
import com.airbnb.epoxy.i1_2;

import java.util.List;

import callbacks.DoneClickListener;
import checks.NullChecks;
import delegates.DelegatedProperty;
import ae.ModelClickLambda;
import properties.PropertyInfo;
import functions.PropertyReferenceImpl;
import ixvelio.app.valvotec.data.editor.stock.StockCollectionItem;
import com.facebook.appevents.l_2;

public final class StockCollectionController extends y_2 {

    /**
     * Kind 0 makes the delegate cast this controller as StockCollectionController when it requests
     * a build.
     */
    private final DelegatedProperty items$delegate = new ModelBuildDelegate(this, 0);

    private DoneClickListener callback;

    /**
     * Property metadata handed to the delegate on every read and write of items.
     */
    static final PropertyInfo[] $$delegatedProperties = new PropertyInfo[] {
            new PropertyReferenceImpl(StockCollectionController.class, "items", "getItems()Ljava/util/List;", 0)
    };

    public static final int $stable = 8;


    public final List<StockCollectionItem> getItems() {
        return (List)items$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setItems(List<StockCollectionItem> list) {
        // A null list is rejected; an empty list is accepted and yields a build with no models.
        NullChecks.checkParameter(list, "<set-?>");
        items$delegate.setValue(this, list, $$delegatedProperties[0]);
    }

    public final DoneClickListener getCallback() {
        return callback;
    }

    public final void setCallback(DoneClickListener doneClickListener) {
        this.callback = doneClickListener;
    }


    private static final void buildModels$lambda$3$lambda$2$lambda$0(StockCollectionController this$0,
            StockCollectionItem $item, StockCollectionItemViewModel model, StockCollectionItemView itemView, View view,
            int i) {
        NullChecks.checkParameter(this$0, "this$0");
        NullChecks.checkParameter($item, "$item");
        // The callback is read at click time, so one set after the models were built is still
        // used; a null callback ignores the click.
        DoneClickListener doneClickListener = this$0.callback;
        if (doneClickListener != null) {
            doneClickListener.invoke($item);
        }
    }

    private static final int buildModels$lambda$3$lambda$2$lambda$1(StockCollectionController this$0, int i, int i2,
            int i3) {
        NullChecks.checkParameter(this$0, "this$0");
        // Integer division of the first argument by the span count. For example, 6 with span count
        // 3 gives 2, and any value below the span count gives 0.
        return i / this$0.getSpanCount();
    }

    public static void handleItemClick(StockCollectionController stockCollectionController,
                                       StockCollectionItem stockCollectionItem, StockCollectionItemViewModel stockCollectionItemViewModel,
                                       StockCollectionItemView stockCollectionItemView, View view, int i) {
        buildModels$lambda$3$lambda$2$lambda$0(stockCollectionController, stockCollectionItem,
                stockCollectionItemViewModel, stockCollectionItemView, view, i);
    }

    public static int calculateSpanSize(StockCollectionController stockCollectionController, int i, int i2, int i3) {
        return buildModels$lambda$3$lambda$2$lambda$1(stockCollectionController, i, i2, i3);
    }

    @Override // com.airbnb.epoxy.EpoxyController
    public void buildModels() {
        // One model per item, in list order; an empty list adds nothing.
        for (StockCollectionItem item : getItems()) {
            StockCollectionItemViewModel model = new StockCollectionItemViewModel();
            StockCollectionItemViewModel viewModel = model;
            viewModel.m(item.getId());
            // Bit 0 records that the item is set, which c checks when the model is added; without
            // it the add throws IllegalStateException.
            viewModel._epoxyUnsetAttributes.set(0);
            viewModel.o();
            viewModel.item = item;
            // The relay keeps this controller and the item, and is wrapped before being stored as
            // the model's click listener.
            ModelClickLambda clickRelay = new ModelClickLambda(10, this, item);
            viewModel.o();
            viewModel.clickListener = new i1_2(clickRelay);
            viewModel.h = new l_2(this, 3);

            // The model is added only after all of its fields are filled.
            add(model);
        }
    }

}
