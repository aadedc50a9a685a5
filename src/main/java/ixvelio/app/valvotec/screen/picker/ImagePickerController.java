package ixvelio.app.valvotec.screen.picker;

import android.net.Uri;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.paging3.PagingDataEpoxyController;

import java.util.List;

import media.Album;

import ml.CameraEpoxyModel;
import ml.CameraHolder;
import ml.EmptyImageEpoxyModel;
import ml.EmptyImageHolder;
import ml.HeaderEpoxyModel;
import ml.LoadingEpoxyModel;
import ml.SnapImageEpoxyModel;
import ml.SnapImageHolder;

/**
 * The picker's grid: a header with the selected album's name and image count, the camera cell,
 * then the album's images a page at a time; while an album that has images shows none yet, a
 * loading cell, and for an album without images the add-photo cell. A tapped image goes back to
 * the caller; the camera and add-photo cells open the camera.
 */
public final class ImagePickerController extends PagingDataEpoxyController<Uri> {
    public final ImagePickerActivity activity;
    private Album album;

    public ImagePickerController(ImagePickerActivity activity) {
        this.activity = activity;
    }

    /**
     * Rebuilds the grid so the header and the loading or add-photo cell follow the new album.
     */
    public final void setAlbum(Album album) {
        this.album = album;
        requestModelBuild();
    }

    public static void onSnapImageClicked(ImagePickerController controller, SnapImageEpoxyModel model, SnapImageHolder holder, View view, int position) {
        controller.activity.returnImage(model.imageUri);
    }

    public static void onEmptyImageClicked(ImagePickerController controller, EmptyImageEpoxyModel model, EmptyImageHolder holder, View view, int position) {
        controller.activity.launchCamera();
    }

    public static void onCameraClicked(ImagePickerController controller, CameraEpoxyModel model, CameraHolder holder, View view, int position) {
        controller.activity.launchCamera();
    }

    @Override
    public EpoxyModel<?> buildItemModel(int currentPosition, Uri item) {
        SnapImageEpoxyModel model = new SnapImageEpoxyModel();
        // A placeholder (an image not loaded yet) has nothing to show or return until it loads.
        model.m(item != null ? item.toString() : "placeholder_" + currentPosition);
        // Uri.EMPTY keeps imageUri non-null for placeholders; they get no click listener, so no
        // tap returns it.
        model.imageUri = item != null ? item : Uri.EMPTY;
        if (item != null) {
            model.clickListener = new i1_2(new ModelClickDispatcher(this, 0));
        }
        return model;
    }

    @Override
    public void addModels(List<? extends EpoxyModel<?>> models) {
        Album album = this.album;
        if (album != null) {
            HeaderEpoxyModel header = new HeaderEpoxyModel();
            header.m("header");
            header.title = album.name;
            header.imageCount = String.valueOf(album.count);
            header.h = (totalSpanCount, position, itemCount) -> totalSpanCount;
            add(header);
        }
        // The camera cell is added even with no album selected, so the camera is reachable when no
        // images can be read.
        CameraEpoxyModel camera = new CameraEpoxyModel();
        camera.m("camera");
        camera.clickListener = new i1_2(new ModelClickDispatcher(this, 2));
        add(camera);
        // Paged images when any are present. Otherwise a loading cell if the album's count says
        // images exist; for example, count 12 with no page yet shows loading.
        if (!models.isEmpty()) {
            super.addModels(models);
        } else if (album != null && album.count > 0) {
            LoadingEpoxyModel loading = new LoadingEpoxyModel();
            loading.m("loading");
            add(loading);
        } else {
            EmptyImageEpoxyModel empty = new EmptyImageEpoxyModel();
            empty.m("empty");
            empty.clickListener = new i1_2(new ModelClickDispatcher(this, 1));
            add(empty);
        }
    }
}
