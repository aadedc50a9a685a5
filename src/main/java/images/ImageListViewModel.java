package images;

import app.valvotec.base.EventViewModel;

/**
 * The view model of a list of the app's images, read from its storage.
 */
public final class ImageListViewModel extends EventViewModel {
    public final app.billing.ImageStorage imageStorage;

    public ImageListViewModel(app.billing.ImageStorage imageStorage) {
        // Given at construction; this view model keeps it and creates none itself.
        this.imageStorage = imageStorage;
    }
}
