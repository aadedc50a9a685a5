/*
 * Keeps the image storage and the camera temp file for the home screen, and schedules a
 * SubscriptionRefresh when built. PhotoSourceClickHandler writes cameraFile before it launches the
 * camera.
 */
package app.home.click;

import com.facebook.internal.x_2;

import java.io.File;

import app.billing.ImageStorage;

import app.billing.SubscriptionRefresh;
import app.valvotec.base.SubscriptionViewModel;

import ixvelio.app.valvotec.repository.SubscriptionRepository;

public final class CameraViewModel extends SubscriptionViewModel {
    // temp file the camera app writes the taken photo to
    public File cameraFile;
    public final ImageStorage store;

    public CameraViewModel(ImageStorage imageStorage, SubscriptionRepository subscriptionRepository) {
        super(subscriptionRepository);
        this.store = imageStorage;
        // cleanUp runs here once when the model is built, and again each time b is called.
        imageStorage.cleanUp();
        me.l_2.O(x_2.U(this), null, 0, new SubscriptionRefresh(subscriptionRepository, null), 3);
    }

    @Override
    public final void b() {
        this.store.cleanUp();
    }
}
