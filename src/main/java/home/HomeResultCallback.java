package home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;

import app.home.click.CameraViewModel;
import ixvelio.app.valvotec.screen.home.main.HomeActivity;
import ixvelio.app.valvotec.screen.home.main.HomeTemplateActivity;
import y7.FileUriHelper;

/**
 * Results of the home screen's launchers, kind picking which: 0 the camera (the photo is in the
 * view model's camera file), 1 the image picker (the image is the result's data URI); both send
 * the image on to background removal. 2 the background removal, whose cutout ("data") opens the
 * template screen for it.
 */
public final class HomeResultCallback implements ActivityResultCallback<ActivityResult> {
    public final HomeActivity activity;
    public final int kind;

    public HomeResultCallback(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled or failed screen leaves the home screen as it was.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        switch (kind) {
            case 0: {
                // The camera writes into the view model's file rather than returning data, so data
                // is ignored here.
                File cameraFile = ((CameraViewModel) activity.getViewModel()).cameraFile;
                // No file means there is nothing to show, and the result is dropped.
                if (cameraFile != null) {
                    HomeActivity.onImagePicked(activity, FileUriHelper.getUriForFile(activity, cameraFile));
                }
                return;
            }
            case 1: {
                // The picker may return no intent or no URI. Either way the result is dropped
                // without notice.
                Uri uri = data != null ? data.getData() : null;
                if (uri != null) {
                    HomeActivity.onImagePicked(activity, uri);
                }
                return;
            }
            default: {
                // The template screen opens only when a cutout is present under "data". It is
                // passed on under the same key.
                Parcelable cutout = data != null ? data.getParcelableExtra("data") : null;
                if (cutout != null) {
                    activity.startActivity(new Intent(activity, HomeTemplateActivity.class).putExtra("data", cutout));
                }
                return;
            }
        }
    }
}
