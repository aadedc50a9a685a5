package dialog;

import app.valvotec.base.EventViewModel;

/**
 * The view model of a dialog that shows one of the app's images.
 */
public final class ImageDialogViewModel extends EventViewModel {
    public final app.billing.ImageStorage imageStorage;

    /**
     * Takes the storage from whoever creates this view model; nothing here looks it up.
     */
    public ImageDialogViewModel(app.billing.ImageStorage imageStorage) {
        this.imageStorage = imageStorage;
    }
}
