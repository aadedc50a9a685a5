/*
 * Routes an Epoxy model click to a static handler on one of five list controllers, chosen by the
 * kind fixed at construction. Each handler receives the controller and item captured when the
 * listener was built, followed by the model, parent view, clicked view and position that Epoxy
 * passes at click time. The controller and item are stored untyped and cast back only in the
 * matching branch, so a listener must be built with a kind whose branch expects the types it was
 * given.
 */
package ae;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import ixvelio.app.valvotec.data.editor.ImageGraphicCategory;
import ixvelio.app.valvotec.data.editor.ImageGraphicShape;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicCategoryEpoxyController;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicCategoryItemViewModel;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicCategoryView;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicEpoxyController;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicItemView;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicItemViewModel;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.TabItem;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.TabEpoxyController;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.TabItemView;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.TabItemViewModel;
import ixvelio.app.valvotec.data.editor.stock.StockCollectionItem;
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockCollectionController;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockCollectionItemView;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockCollectionItemViewModel;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoController;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoItemView;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoItemViewModel;

/**
 * Merged model click listeners (shrunk into one class), told apart by kind: 9 is a click on an
 * insert-layer tab, 7 on a graphic category, 8 on a graphic, 10 on a stock collection, 11 on a
 * stock photo.
 */
@SuppressWarnings("rawtypes")
public final class ModelClickLambda implements OnModelClickListener {
    /**
     * Fixed for each instance and selects the branch in onClick. Any value outside 7 to 11 makes
     * every click throw.
     */
    public final int kind;
    /**
     * The controller that owns the clicked list, held as Object. Each branch casts it, so a
     * mismatched type raises ClassCastException only when a click arrives.
     */
    public final Object controller;
    /**
     * The data item for the clicked row, captured when the listener is built rather than read back
     * from the model.
     */
    public final Object item;

    /**
     * Nothing is checked here, so a bad kind or wrong argument types surface only on the first
     * click.
     */
    public ModelClickLambda(int kind, Object controller, Object item) {
        this.kind = kind;
        this.controller = controller;
        this.item = item;
    }

    @Override
    public void onClick(EpoxyModel model, Object parentView, View clickedView, int position) {
        // Each case casts all four values to the types its handler needs and then returns, so no
        // branch falls through. For example, kind 8 passes controller as GraphicEpoxyController
        // and item as ImageGraphicShape.
        switch (kind) {
            case 7:
                GraphicCategoryEpoxyController.onCategoryClicked((GraphicCategoryEpoxyController) controller, (ImageGraphicCategory) item,
                        (GraphicCategoryItemViewModel) model, (GraphicCategoryView) parentView, clickedView, position);
                return;
            case 8:
                GraphicEpoxyController.onShapeClicked((GraphicEpoxyController) controller, (ImageGraphicShape) item,
                        (GraphicItemViewModel) model, (GraphicItemView) parentView, clickedView, position);
                return;
            case 9:
                TabEpoxyController.onTabClicked((TabEpoxyController) controller, (TabItem) item,
                        (TabItemViewModel) model, (TabItemView) parentView, clickedView, position);
                return;
            // Kinds 10 and 11 call handlers with the same name on two different controller
            // classes, and the cast of controller decides which one runs.
            case 10:
                StockCollectionController.handleItemClick((StockCollectionController) controller, (StockCollectionItem) item,
                        (StockCollectionItemViewModel) model, (StockCollectionItemView) parentView, clickedView, position);
                return;
            case 11:
                StockPhotoController.handleItemClick((StockPhotoController) controller, (StockPhotoItem) item,
                        (StockPhotoItemViewModel) model, (StockPhotoItemView) parentView, clickedView, position);
                return;
            // Reached for any kind outside 7 to 11. For example, kind 12 throws "Unknown kind 12".
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
