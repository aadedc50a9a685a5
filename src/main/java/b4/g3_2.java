package b4;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;

import ixvelio.app.valvotec.screen.picker.PermissionRequester;

/** A no-argument action (shrunk name); kind 18 opens the app's system settings page, where a denied permission can be granted. */
public final class g3_2 implements sh.a_2 {
    public final PermissionRequester requester;
    public final int kind;

    public g3_2(PermissionRequester requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Opens this app's own details page by a package uri. kind is not checked, so every
        // instance does this.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requester.activity.getPackageName(), null));
        // Throws ActivityNotFoundException if no activity handles the intent.
        requester.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
