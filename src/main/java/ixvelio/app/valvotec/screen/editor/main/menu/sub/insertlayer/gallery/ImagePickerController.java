package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery;

import android.net.Uri;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.paging3.PagingDataEpoxyController;

import java.util.List;

import ml.CameraEpoxyModel;
import ml.CameraHolder;
import ml.EmptyImageEpoxyModel;
import ml.EmptyImageHolder;
import ml.SnapImageEpoxyModel;
import ml.SnapImageHolder;

/**
 * The gallery page's grid: the camera tile first, then the images of the selected album a page at
 * a time, or the add-photo tile when there are none. A tapped image is inserted; the camera and
 * add-photo tiles open the camera.
 */
public final class ImagePickerController extends PagingDataEpoxyController<Uri> {
    public final GalleryFragment fragment;

    public ImagePickerController(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    public static void onEmptyStateClicked(ImagePickerController controller, EmptyImageEpoxyModel model, EmptyImageHolder holder, View view, int position) {
        controller.fragment.launchCamera();
    }

    public static void onCameraClicked(ImagePickerController controller, CameraEpoxyModel model, CameraHolder holder, View view, int position) {
        controller.fragment.launchCamera();
    }

    public static void onImageClicked(ImagePickerController controller, SnapImageEpoxyModel model, SnapImageHolder holder, View view, int position) {
        controller.fragment.publishSelectedImage(model.imageUri);
    }

    @Override
    public EpoxyModel<?> buildItemModel(int currentPosition, Uri item) {
        SnapImageEpoxyModel model = new SnapImageEpoxyModel();
        // A placeholder (an image not loaded yet) has nothing to show or insert until it loads.
        model.m(item != null ? item.toString() : "placeholder_" + currentPosition);
        // Uri.EMPTY keeps imageUri non-null for placeholders; they get no click listener, so it is
        // never inserted.
        model.imageUri = item != null ? item : Uri.EMPTY;
        if (item != null) {
            model.clickListener = new i1_2(new ImagePickerClickHandler(this, 2));
        }
        return model;
    }

    @Override
    public void addModels(List<? extends EpoxyModel<?>> models) {
        // The camera tile is added first on every build, before the images or the add-photo tile.
        CameraEpoxyModel camera = new CameraEpoxyModel();
        camera.m("camera");
        camera.clickListener = new i1_2(new ImagePickerClickHandler(this, 1));
        add(camera);
        // With no images, the add-photo tile is shown instead; the camera tile stays either way.
        if (models.isEmpty()) {
            EmptyImageEpoxyModel empty = new EmptyImageEpoxyModel();
            empty.m("empty");
            empty.clickListener = new i1_2(new ImagePickerClickHandler(this, 0));
            add(empty);
        } else {
            super.addModels(models);
        }
    }
}
