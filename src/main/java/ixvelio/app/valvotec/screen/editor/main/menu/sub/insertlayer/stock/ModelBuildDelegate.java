/*
 * Wraps a list value whose starting value is the empty list. After each change, afterChange asks
 * the owning controller for a new model build. Kind 0 casts the controller to
 * StockCollectionController, kind 1 casts it to StockPhotoController, and any other kind calls
 * requestModelBuild on the plain EpoxyController.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import com.airbnb.epoxy.EpoxyController;

import checks.NullChecks;
import collections.EmptyList;
import delegates.ObservableDelegate;
import properties.PropertyInfo;


// Observable list property that asks its controller to rebuild models after every change;
// kind selects which controller type owns it.
public final class ModelBuildDelegate extends ObservableDelegate {
    public final int kind;
    public final EpoxyController _controller;

    public ModelBuildDelegate(EpoxyController controller, int i) {
        // With the empty list as the starting value, a controller builds no models until items are
        // set.
        super(EmptyList.INSTANCE);
        this.kind = i;
        this._controller = controller;
    }


    @Override
    public final void afterChange(PropertyInfo property) {
        // Kinds 0 and 1 cast the controller, so pairing a kind with the wrong controller type
        // throws ClassCastException; for example, kind 1 with a collection controller.
        int i = this.kind;
        EpoxyController controller = this._controller;
        switch (i) {
            case 0:
                NullChecks.checkParameter(property, "property");
                ((StockCollectionController) controller).requestModelBuild();
                break;
            case 1:
                NullChecks.checkParameter(property, "property");
                ((StockPhotoController) controller).requestModelBuild();
                return;
            default:
                NullChecks.checkParameter(property, "property");
                controller.requestModelBuild();
                return;
        }
    }
}
