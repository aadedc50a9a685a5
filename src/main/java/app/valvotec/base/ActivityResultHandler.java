package app.valvotec.base;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;

import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery.GalleryFragment;
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity;

/**
 * Activity result callbacks (shrunk into one class), told apart by kind: 0 is the image picker's
 * camera, whose photo, once taken, is returned to the picker's caller; 1 is the gallery page's
 * camera, whose photo, once taken, is inserted.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public final int kind;

    public ActivityResultHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Kind decides what owner is cast to, so owner must match its kind. An unlisted kind
        // throws instead of casting.
        switch (kind) {
            case 0: {
                ImagePickerActivity activity = (ImagePickerActivity) owner;
                // The file may be null. Then nothing is returned and the picker stays open.
                File file = activity.getViewModel().file;
                // As on the gallery page, a cancelled capture leaves the temp file empty and the
                // picker stays open.
                if (result.getResultCode() == Activity.RESULT_OK && file != null && file.length() > 0) {
                    // Unlike kind 1, the photo is handed on through y7.FileUriHelper, not as a
                    // plain file uri, because it goes back to the picker's caller.
                    activity.returnImage(y7.FileUriHelper.getUriForFile(activity, file));
                }
                return;
            }
            case 1: {
                GalleryFragment fragment = (GalleryFragment) owner;
                File file = fragment.getViewModel().file;
                // A cancelled capture leaves the temp file empty; nothing is inserted.
                if (result.getResultCode() == Activity.RESULT_OK && file != null && file.length() > 0) {
                    // The gallery page gets a plain file uri of the temp file.
                    fragment.publishSelectedImage(Uri.fromFile(file));
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
