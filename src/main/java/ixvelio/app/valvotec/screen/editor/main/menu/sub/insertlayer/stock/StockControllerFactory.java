/*
 * invoke creates a new controller on each call and wires its callback to a StockEventHandler on
 * the same fragment. Kind 0 yields a StockCollectionController with handler kind 0. Any other kind
 * yields a StockPhotoController with handler kind 6, which reaches that handler's default branch.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import callbacks.AdWatchCallback;
import lambdas.LambdaBase;

// Lazily creates the stock controllers; kind selects collections or photos.
public final class StockControllerFactory extends LambdaBase implements AdWatchCallback {
    public final int kind;
    public final StockFragment fragment;

    public StockControllerFactory(StockFragment stockFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = stockFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        StockFragment stockFragment = this.fragment;
        switch (i) {
            case 0:
                StockCollectionController stockCollectionController = new StockCollectionController();
                // Handler kind 0 opens the picked collection and loads its photos.
                stockCollectionController.setCallback(new StockEventHandler(stockFragment, 0));
                return stockCollectionController;
            default:
                StockPhotoController stockPhotoController = new StockPhotoController();
                // Handler kind 6 falls to the default branch, which publishes the picked photo to
                // the insert-layer view model.
                stockPhotoController.setCallback(new StockEventHandler(stockFragment, 6));
                return stockPhotoController;
        }
    }
}
