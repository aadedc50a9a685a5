/*
 * Turns Dexter's report on several permissions into one boolean for the caller's callback: true
 * when all were granted, false otherwise. When some permission is permanently denied and the
 * activity is at least started, it also logs an event and opens a dialog whose action is bound to
 * the requester. Rationale prompts are skipped by continuing the request straight away.
 */
package ixvelio.app.valvotec.screen.picker;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import b4.g3_2;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.dialog.PermissionDialogFragment;

import java.util.List;

public final class PermissionResultListener implements MultiplePermissionsListener {

    public final sh.c_2 onResult;
    public final PermissionRequester requester;

    public PermissionResultListener(sh.c_2 onResult, PermissionRequester permissionRequester) {
        this.onResult = onResult;
        this.requester = permissionRequester;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (y7.BooleanExt.isTrue(multiplePermissionsReport != null ? Boolean.valueOf(multiplePermissionsReport.areAllPermissionsGranted()) : null)) {
            Boolean bool = Boolean.TRUE;
            this.onResult.invoke(bool);
            return;
        }
        if (y7.BooleanExt.isTrue(multiplePermissionsReport != null ? Boolean.valueOf(multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) : null)) {
            PermissionRequester permissionRequester = this.requester;
            FragmentActivity fragmentActivity = permissionRequester.activity;
            // The settings dialog is only shown while the activity is at least started.
            if (fragmentActivity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) < 0) {
                Boolean bool2 = Boolean.FALSE;
                this.onResult.invoke(bool2);
                return;
            }
            Bundle bundle = new Bundle();
            analytics.EventLogger.a().a.b(null, "POPUP_PERMISSION_LAUNCH", bundle, false);
            PermissionDialogFragment dialogFragment = new PermissionDialogFragment();
            dialogFragment.d0(fragmentActivity.getSupportFragmentManager(), "");
            dialogFragment.goSettingAction = new g3_2(permissionRequester, 18);
        }
        // This line runs both after an outright denial and after the settings dialog has been
        // opened, so the callback gets false at once in both cases, even while the dialog is still
        // showing.
        Boolean bool3 = Boolean.FALSE;
        this.onResult.invoke(bool3);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Continuing at once lets the system prompt appear without a custom rationale; a null
        // token is ignored and the request is left as it is.
        if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }
}
