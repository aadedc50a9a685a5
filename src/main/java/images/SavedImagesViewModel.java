package images;

import app.valvotec.base.EventViewModel;

/**
 * The view model of the images the app has saved.
 */
public final class SavedImagesViewModel extends EventViewModel {
    public final billing.LocalImageRepository repository;

    public SavedImagesViewModel(billing.LocalImageRepository repository) {
        this.repository = repository;
    }
}
