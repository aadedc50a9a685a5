/*
 * Epoxy controller that turns a list of StockPhotoItem into one StockPhotoItemViewModel per photo.
 * Setting items goes through a ModelBuildDelegate of kind 1, which requests a build after each
 * change. buildModels gives each model the photo's id, the photo and a click listener, and a click
 * forwards the photo to the callback if one is set. StockControllerFactory sets that callback to a
 * StockEventHandler of kind 6, which publishes the picked photo.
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
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;
import com.facebook.appevents.l_2;

public final class StockPhotoController extends y_2 {

    /**
     * Kind 1 makes the delegate cast this controller as StockPhotoController when it requests a
     * build.
     */
    private final DelegatedProperty items$delegate = new ModelBuildDelegate(this, 1);

    private DoneClickListener callback;

    /**
     * Property metadata handed to the delegate on every read and write of items.
     */
    static final PropertyInfo[] $$delegatedProperties = new PropertyInfo[] {
            new PropertyReferenceImpl(StockPhotoController.class, "items", "getItems()Ljava/util/List;", 0)
    };

    public static final int $stable = 8;

    public final DoneClickListener getCallback() {
        return callback;
    }
    public final void setCallback(DoneClickListener callback) {
        this.callback = callback;
    }


    public final List<StockPhotoItem> getItems() {
        return (List)items$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setItems(List<StockPhotoItem> list) {
        // A null list is rejected; an empty list clears every photo model on the next build.
        NullChecks.checkParameter(list, "<set-?>");
        items$delegate.setValue(this, list, $$delegatedProperties[0]);
    }

    private static final void buildModels$lambda$3$lambda$2$lambda$0(StockPhotoController this$0, StockPhotoItem $item,
            StockPhotoItemViewModel model, StockPhotoItemView itemView, View view, int i) {
        NullChecks.checkParameter(this$0, "this$0");
        NullChecks.checkParameter($item, "$item");
        // Read at click time; with no callback set, the click is ignored.
        DoneClickListener doneClickListener = this$0.callback;
        if (doneClickListener != null) {
            doneClickListener.invoke($item);
        }
    }

    private static final int buildModels$lambda$3$lambda$2$lambda$1(StockPhotoController this$0, int i, int i2, int i3) {
        NullChecks.checkParameter(this$0, "this$0");
        // Integer division by the span count; for example, 7 with span count 3 gives 2, and 2
        // gives 0.
        return i / this$0.getSpanCount();
    }

    public static int calculateSpanSize(StockPhotoController stockPhotoController, int i, int i2, int i3) {
        return buildModels$lambda$3$lambda$2$lambda$1(stockPhotoController, i, i2, i3);
    }

    public static void handleItemClick(StockPhotoController stockPhotoController,
            StockPhotoItem stockPhotoItem, StockPhotoItemViewModel stockPhotoItemViewModel,
            StockPhotoItemView stockPhotoItemView, View view, int i) {
        buildModels$lambda$3$lambda$2$lambda$0(stockPhotoController, stockPhotoItem, stockPhotoItemViewModel,
                stockPhotoItemView, view, i);
    }


    @Override // com.airbnb.epoxy.EpoxyController
    public void buildModels() {
        // One model per photo, in list order; an empty list adds nothing.
        for (StockPhotoItem item : getItems()) {
            StockPhotoItemViewModel model = new StockPhotoItemViewModel();
            StockPhotoItemViewModel viewModel = model;
            viewModel.m(item.getId());
            // Bit 0 is set together with the item, just as StockCollectionController marks its
            // models, where c requires that bit.
            viewModel.assignedAttributes.set(0);
            viewModel.o();
            viewModel.item = item;
            // The relay keeps this controller and the photo, and is wrapped before being stored as
            // the model's click listener.
            ModelClickLambda clickRelay = new ModelClickLambda(11, this, item);
            viewModel.o();
            viewModel.clickListener = new i1_2(clickRelay);
            viewModel.h = new l_2(this, 4);

            // The model is added only after its id, item and listener are filled.
            add(model);
        }
    }
}
