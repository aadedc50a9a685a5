/*
 * Wraps one ImageStorage, read by SaveBitmapCoroutine through the storage field.
 */
package app.billing;

public final class StorageHolder {
    public final ImageStorage storage;
    public StorageHolder(ImageStorage storage) {
        this.storage = storage;
    }
}
