/*
 * Runs one of three home-screen actions, chosen by kind, from invoke. Kind 0 launches the image
 * picker. Kind 1 does start-up: it sets the overlay's click listener, may request the notification
 * permission, and then, if the intent carries no URI to handle, offers a cached template for
 * restore or may show the premium plans. Kind 2 instances serve as the restore dialog's second
 * action, which clears the cached template.
 */
package app.home.click;

import app.editor.layer.TemplateExporter;

import android.content.Intent;
import android.os.Build;

import kotlin.Unit;

import app.valvotec.base.BaseActivity;

import ixvelio.app.valvotec.ValvoTecApplication;
import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.SubscriptionConfig;
import ixvelio.app.valvotec.data.template.Template;
import ixvelio.app.valvotec.screen.home.main.HomeActivity;
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;
import ixvelio.app.valvotec.util.PremiumCheckTask;

import app.activity.ActivityLauncher;

import context.AppContext;

import app.valvotec.runtime.ActionDispatcher;

import app.billing.AppConfig;

import y7.FileUriHelper;

import m2.g_2;

public final class HomeStartupAction extends th.l_2 implements sh.a_2 {
    // 0 opens the image picker, 1 runs the home screen start-up, anything else clears the saved project
    public final int kind;
    public final HomeActivity activity;

    public HomeStartupAction(HomeActivity homeActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = homeActivity;
    }

    /**
     * Every kind is handled here, and any kind above 1 falls into the cache-clearing default.
     */
    public final void runStartupAction() {
        int kind = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (kind) {
            case 0:
                int defaultValue = HomeActivity.DEFAULT_VALUE;
                homeActivity.getClass();
                Intent intent = new Intent(homeActivity, (Class<?>) ImagePickerActivity.class);
                homeActivity.imagePickerLauncher.launch(intent);
                return;
            case 1:
                int homeDefault = HomeActivity.DEFAULT_VALUE;
                // The overlay gets a kind 0 HomeClickListener, which returns without acting, so
                // overlay clicks do nothing.
                homeActivity.getBinding().overlayView.setOnClickListener(new HomeClickListener(homeActivity, 0));
                ActivityLauncher activityLauncher = homeActivity.backHandler;
                // The notification step runs only on API 33 and up. On those devices the launcher
                // is asked for POST_NOTIFICATIONS whenever g_2.a returns non-zero for it.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (g_2.a(activityLauncher.activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        activityLauncher.launcher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                }
                // If handleIncomingUri returns true, the restore offer and the premium popup are
                // both skipped.
                if (!homeActivity.handleIncomingUri(homeActivity.getIntent())) {
                    kotlin.Lazy lazyHelper = homeActivity.helper;
                    ((TemplateExporter) lazyHelper.getValue()).getClass();
                    // The cached template is loaded twice: once to test for null and once to pass
                    // to the dialog.
                    if (TemplateExporter.loadCachedTemplate() != null) {
                        // offer to restore the last unfinished project
                        ((TemplateExporter) lazyHelper.getValue()).getClass();
                        Template loadCachedTemplate = TemplateExporter.loadCachedTemplate();
                        ka.a_2.j(loadCachedTemplate);
                        // The dialog is given two actions: an ActionDispatcher holding the cached
                        // template, and a kind 2 HomeStartupAction that clears the cache. The
                        // return that follows skips the premium popup whenever a restore is
                        // offered.
                        BaseActivity.showConfirmDialog(homeActivity, Integer.valueOf(R.drawable.im_restore_project), homeActivity.getString(R.string.dialog_restore_project_title), homeActivity.getString(R.string.dialog_restore_last_editing_project_message), null, null, new ActionDispatcher(22, homeActivity, loadCachedTemplate), new HomeStartupAction(homeActivity, 2), 152);
                        return;
                    }
                    // runBlocking waits for PremiumCheckTask on the calling thread, and the popup
                    // logic runs only when that returns false.
                    if (!((Boolean) coroutines.CoroutineBuilders.runBlocking(new PremiumCheckTask(null))).booleanValue()) {
                        boolean booleanExtra = homeActivity.getIntent().getBooleanExtra("KEY_FROM_ONBOARDING", false);
                        // When the featured-plans config is null, null is passed to isTrue in
                        // place of the flag.
                        SubscriptionConfig subscriptionConfig = (SubscriptionConfig) AppConfig.lazyFeaturedPlans.getValue();
                        boolean showPremiumPopup = FileUriHelper.isTrue(subscriptionConfig != null ? Boolean.valueOf(subscriptionConfig.getShouldShowPremiumPopup()) : null);
                        // For example, arriving from onboarding sets the source to "splash_screen"
                        // and always opens the plans screen. From home, the plans screen opens
                        // only when the config flag is true.
                        String str = booleanExtra ? "splash_screen" : "home_screen";
                        if (booleanExtra || showPremiumPopup) {
                            Intent intent2 = new Intent(homeActivity, (Class<?>) PremiumPlanActivity.class);
                            intent2.putExtra("source", str);
                            homeActivity.startActivity(intent2);
                            long currentTimeMillis = System.currentTimeMillis();
                            ValvoTecApplication valvoTecApplication = ValvoTecApplication.instance;
                            // The time of this popup is stored as LAST_TIME_SHOW_POPUP_PREMIUM in
                            // the "snap_edit" preferences.
                            AppContext.get().getSharedPreferences("snap_edit", 0).edit().putLong("LAST_TIME_SHOW_POPUP_PREMIUM", currentTimeMillis).apply();
                        }
                    }
                }
                return;
            default:
                ((TemplateExporter) homeActivity.helper.getValue()).clearCache();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                runStartupAction();
                return unit;
            case 1:
                runStartupAction();
                return unit;
            default:
                runStartupAction();
                return unit;
        }
    }
}
