package base;

import android.app.Activity;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ixvelio.app.valvotec.screen.home.main.HomeTemplateActivity;
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData;

/**
 * Activity result callbacks (shrunk into one class), told apart by kind. Kind 3 is background
 * removal run again from the cutout template screen: its new cutout ("data") replaces the shown
 * one; a cancelled run keeps it.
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
        if (kind != 3) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Parcelable data = result.getData().getParcelableExtra("data");
        if (data instanceof RemovingImageData) {
            ((app.home.click.HomeTemplateViewModel) activity.getViewModel()).mutableState.setValue(data);
        }
    }
}
