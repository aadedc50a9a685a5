/*
 * Routes Epoxy model clicks to one of three ImagePickerController handlers, chosen by the type
 * given at construction. This lets one listener class serve the snap image, empty image and camera
 * cells.
 */
package ixvelio.app.valvotec.screen.picker;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import ml.CameraEpoxyModel;
import ml.CameraHolder;
import ml.EmptyImageEpoxyModel;
import ml.EmptyImageHolder;
import ml.SnapImageEpoxyModel;
import ml.SnapImageHolder;

public final class ModelClickDispatcher implements OnModelClickListener {

    public final int type;
    public final ImagePickerController controller;

    public ModelClickDispatcher(ImagePickerController imagePickerController, int type) {
        this.type = type;
        this.controller = imagePickerController;
    }

    @Override
    public final void onClick(EpoxyModel epoxyModel, Object obj, View view, int position) {
        // Type 0 goes to snap images, 1 to empty images, and any other value to the camera. The
        // model and holder are cast to match, so each listener must be attached only to models of
        // its own type, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                ImagePickerController.onSnapImageClicked(this.controller, (SnapImageEpoxyModel) epoxyModel, (SnapImageHolder) obj, view, position);
                return;
            case 1:
                ImagePickerController.onEmptyImageClicked(this.controller, (EmptyImageEpoxyModel) epoxyModel, (EmptyImageHolder) obj, view, position);
                return;
            default:
                ImagePickerController.onCameraClicked(this.controller, (CameraEpoxyModel) epoxyModel, (CameraHolder) obj, view, position);
                return;
        }
    }
}
