/*
 * Handles the home screen's two photo-source actions, with the action chosen by kind. Kind 0 logs
 * a library click and asks the task runner to open the image picker through a permission request.
 * Other kinds build an IMAGE_CAPTURE intent, create a temp file on the CameraViewModel, and launch
 * the camera with that file as output. The take-photo event is logged after that work.
 */
package app.home.click;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import runtime.CallbackAdapter;

import kotlin.Unit;

import java.io.File;
import java.io.IOException;

import ixvelio.app.valvotec.screen.home.main.HomeActivity;

import y7.FileUriHelper;

public final class PhotoSourceClickHandler extends th.l_2 implements sh.c_2 {
    // 0 picks from the photo library, anything else takes a photo with the camera
    public final int kind;
    public final HomeActivity activity;

    public PhotoSourceClickHandler(HomeActivity homeActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = homeActivity;
    }

    public final void onPhotoClick(View view) {
        int kind = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (kind) {
            case 0:
                ka.a_2.o(view, "it");
                homeActivity.config.getClass();
                Bundle bundle = new Bundle();
                analytics.EventLogger.a().a.b(null, "HOMEPAGE_CLICK_PHOTO_LIBRARY", bundle, false);
                CallbackAdapter saveResultState = new CallbackAdapter(2, new HomeStartupAction(homeActivity, 0));
                // The picker opens only through the requestPermission callback, using a kind 0
                // HomeStartupAction.
                homeActivity.taskRunner.requestPermission(saveResultState);
                return;
            default:
                ka.a_2.o(view, "it");
                int defaultValue = HomeActivity.DEFAULT_VALUE;
                homeActivity.getClass();
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no app handles IMAGE_CAPTURE, no temp file is made and the camera is not
                // launched, but the event below is still logged.
                if (intent.resolveActivity(homeActivity.getPackageManager()) != null) {
                    File cameraFile;
                    try {
                        CameraViewModel cameraViewModel = (CameraViewModel) homeActivity.getViewModel();
                        // The file goes in the app's external Pictures directory. If
                        // getExternalFilesDir returns null, createTempFile uses the default temp
                        // directory.
                        cameraFile = File.createTempFile("snap_edit_camera", null, cameraViewModel.store.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                        // Storing the file on the view model keeps it after this handler returns.
                        cameraViewModel.cameraFile = cameraFile;
                    } catch (IOException e) {
                        timber.log.Timber.Forest tree = timber.log.Timber.Forest;
                        tree.tag("LogService");
                        tree.e(e, "Unable to create camera temp file");
                        // A failed file creation leaves cameraFile null, which skips the launch.
                        cameraFile = null;
                    }
                    if (cameraFile != null) {
                        // "output" is the extra the camera app writes the full image to. The file
                        // is passed as a URI from FileUriHelper, not as a raw path.
                        intent.putExtra("output", FileUriHelper.getUriForFile(homeActivity, cameraFile));
                        homeActivity.resultLauncher.launch(intent);
                    }
                }
                homeActivity.config.getClass();
                Bundle bundle2 = new Bundle();
                // This is logged whether or not the camera was launched.
                analytics.EventLogger.a().a.b(null, "HOMEPAGE_CLICK_TAKE_PHOTO", bundle2, false);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onPhotoClick((View) obj);
                return unit;
            default:
                onPhotoClick((View) obj);
                return unit;
        }
    }
}
