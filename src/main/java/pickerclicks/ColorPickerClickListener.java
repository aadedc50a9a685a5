/*
 * Passes each click on a picker item in the colour list to a static handler on
 * ColorEpoxyController, together with the controller this listener was built for and every
 * argument Epoxy gives.
 */
package pickerclicks;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import ixvelio.app.valvotec.customview.ColorEpoxyController;
import ixvelio.app.valvotec.customview.ColorPickItemView;
import ixvelio.app.valvotec.customview.ColorPickerItemModel;

/** A click on the picker item of a colour list (kind 0): the colour picker is asked for. */
public final class ColorPickerClickListener implements OnModelClickListener<ColorPickerItemModel, ColorPickItemView> {
    public final ColorEpoxyController controller;
    public final int kind;

    public ColorPickerClickListener(ColorEpoxyController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(ColorPickerItemModel model, ColorPickItemView parentView, View clickedView, int position) {
        // The controller is passed in explicitly because the handler is static.
        ColorEpoxyController.handlePickerClick(controller, model, parentView, clickedView, position);
    }
}
