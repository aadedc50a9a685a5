/*
 * Answers the grid layout's span size request for one model by dispatching on kind to a static
 * span computation. Kind 0 needs no owner. Kinds 2, 3 and 4 cast owner to the matching controller
 * and pass it in with the total span count, position and item count. Kind 1 and any other value
 * throw.
 */
package com.facebook.appevents;

import com.airbnb.epoxy.EpoxyModel;

import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicEpoxyController;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.TabEpoxyController;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockCollectionController;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoController;

/**
 * Merged span size callbacks (shrunk into one class), told apart by kind: 0 is an insert-layer tab,
 * 2 a graphic, 3 a stock collection and 4 a stock photo of the owner controller.
 */
public final class l_2 implements EpoxyModel.SpanSizeOverrideCallback {
    public final int kind;
    public final Object owner;

    /**
     * Leaves owner null, which suits only kind 0, the one case that never reads owner.
     */
    public l_2(int kind) {
        this(null, kind);
    }

    public l_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        switch (kind) {
            case 0:
                return TabEpoxyController.computeSpanSize(totalSpanCount, position, itemCount);
            case 2:
                // owner must be a GraphicEpoxyController, or the cast throws ClassCastException
                // during layout.
                return GraphicEpoxyController.computeSpanSize((GraphicEpoxyController) owner, totalSpanCount, position, itemCount);
            case 3:
                return StockCollectionController.calculateSpanSize((StockCollectionController) owner, totalSpanCount, position, itemCount);
            case 4:
                return StockPhotoController.calculateSpanSize((StockPhotoController) owner, totalSpanCount, position, itemCount);
            // Reached for kind 1 as well, so such a callback fails on the first layout pass.
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
