/*
 * Keeps an ImageStorage, fixed at construction, inside an EventViewModel subclass.
 */
package app.dialog;

import app.billing.ImageStorage;
import app.valvotec.base.EventViewModel;

public final class ScreenStateHolder extends EventViewModel {

    public final ImageStorage state;

    public ScreenStateHolder(ImageStorage imageStorage) {
        this.state = imageStorage;
    }
}
