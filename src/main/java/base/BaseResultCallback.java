package base;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ixvelio.app.valvotec.screen.home.main.HomeTemplateActivity;
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData;

/**
 * Activity result callbacks (shrunk into one class), told apart by kind. Kind 3 is the cutout
 * editor opened from the cutout template screen: its saved cutout (the result's data uri) replaces
 * the shown one; leaving without saving keeps it.
 */
public final class BaseResultCallback implements ActivityResultCallback<ActivityResult> {
    public final HomeTemplateActivity activity;
    public final int kind;

    public BaseResultCallback(HomeTemplateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Only kind 3 is handled; any other kind throws before the result is read.
        if (kind != 3) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // A cancel or a missing intent keeps the cutout that is shown.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Uri cutoutUri = result.getData().getData();
        app.home.click.HomeTemplateViewModel viewModel = (app.home.click.HomeTemplateViewModel) activity.getViewModel();
        RemovingImageData shown = (RemovingImageData) viewModel.mutableState.getValue();
        // With nothing shown yet, the result is dropped. The original uri is kept and only the
        // cutout is swapped.
        if (cutoutUri != null && shown != null) {
            viewModel.mutableState.setValue(new RemovingImageData(shown.originalUri, cutoutUri));
        }
    }
}
