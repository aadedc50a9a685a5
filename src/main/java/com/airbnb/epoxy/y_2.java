package com.airbnb.epoxy;

/**
 * The shrunk name of Epoxy's EpoxyController: the real controller, with addInternal opened to the
 * generated models of the app, which add themselves from their c(y_2).
 */
public abstract class y_2 extends EpoxyController {

    /**
     * Made public so generated models outside the class hierarchy can add themselves to the
     * controller.
     */
    @Override
    public void addInternal(EpoxyModel<?> modelToAdd) {
        super.addInternal(modelToAdd);
    }
}
