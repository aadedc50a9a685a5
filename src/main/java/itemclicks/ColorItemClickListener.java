/*
 * Binds one colour of a colour list to its click: the controller and colour are captured at
 * construction, and each click hands them, with the model, views and position, to
 * ColorEpoxyController.handleColorClick.
 */
package itemclicks;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import ixvelio.app.valvotec.customview.ColorEpoxyController;
import ixvelio.app.valvotec.customview.ColorItemModel;
import ixvelio.app.valvotec.customview.IxveLioColorItemView;

/** A click on one colour of a colour list (kind 1): the colour is selected and reported. */
public final class ColorItemClickListener implements OnModelClickListener<ColorItemModel, IxveLioColorItemView> {
    public final int kind;
    public final ColorEpoxyController controller;
    /**
     * The colour passed to handleColorClick on each click, fixed when this listener is made.
     */
    public final String color;

    public ColorItemClickListener(int kind, ColorEpoxyController controller, String color) {
        this.kind = kind;
        this.controller = controller;
        this.color = color;
    }

    @Override
    public void onClick(ColorItemModel model, IxveLioColorItemView parentView, View clickedView, int position) {
        ColorEpoxyController.handleColorClick(controller, color, model, parentView, clickedView, position);
    }
}
