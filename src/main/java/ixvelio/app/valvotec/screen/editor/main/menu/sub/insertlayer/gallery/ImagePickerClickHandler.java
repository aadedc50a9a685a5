/*
 * A single Epoxy click listener type that sends clicks to one of three ImagePickerController
 * handlers, chosen by the kind given at construction.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery;

import android.view.View;

import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.g0_2;

import ml.CameraEpoxyModel;
import ml.CameraHolder;
import ml.EmptyImageEpoxyModel;
import ml.EmptyImageHolder;
import ml.SnapImageEpoxyModel;
import ml.SnapImageHolder;

public final class ImagePickerClickHandler implements b1_2 {
    public final int kind;
    public final ImagePickerController controller;

    public ImagePickerClickHandler(ImagePickerController imagePickerController, int i2) {
        this.kind = i2;
        this.controller = imagePickerController;
    }

    @Override
    public final void j(g0_2 model, Object holder, View view, int position) {
        switch (this.kind) {
            case 0:
                ImagePickerController.onEmptyStateClicked(this.controller, (EmptyImageEpoxyModel) model, (EmptyImageHolder) holder, view, position);
                return;
            case 1:
                ImagePickerController.onCameraClicked(this.controller, (CameraEpoxyModel) model, (CameraHolder) holder, view, position);
                return;
            default:
                ImagePickerController.onImageClicked(this.controller, (SnapImageEpoxyModel) model, (SnapImageHolder) holder, view, position);
                return;
        }
    }
}
