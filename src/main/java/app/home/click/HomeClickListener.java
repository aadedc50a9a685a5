/*
 * Handles clicks on views of the home activity, with the action chosen by kind. Kind 0 returns
 * straight away. Any other kind logs HOMEPAGE_CLICK_ADD_PHOTO and then passes a picker-opening
 * HomeStartupAction to the activity's taskRunner through requestPermission.
 */
package app.home.click;

import android.os.Bundle;
import android.view.View;

import runtime.CallbackAdapter;

import ixvelio.app.valvotec.screen.home.main.HomeActivity;

public final class HomeClickListener implements View.OnClickListener {
    // 0 only swallows the click, anything else starts adding a photo
    public final int kind;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultValue = HomeActivity.DEFAULT_VALUE;
                ka.a_2.o(activity, "this$0");
                return;
            default:
                int homeDefault = HomeActivity.DEFAULT_VALUE;
                ka.a_2.o(activity, "this$0");
                activity.config.getClass();
                Bundle bundle = new Bundle();
                // The event is logged with an empty bundle before the permission request, so it is
                // recorded even if the picker never opens.
                analytics.EventLogger.a().a.b(null, "HOMEPAGE_CLICK_ADD_PHOTO", bundle, false);
                // A kind 0 HomeStartupAction launches ImagePickerActivity through the activity's
                // imagePickerLauncher.
                CallbackAdapter saveResultState = new CallbackAdapter(2, new HomeStartupAction(activity, 0));
                // The picker opens only if requestPermission calls the adapter back.
                activity.taskRunner.requestPermission(saveResultState);
                return;
        }
    }
}
