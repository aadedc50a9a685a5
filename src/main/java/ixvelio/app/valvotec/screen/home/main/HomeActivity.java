/*
 * Runs the home screen, where the user can pick or take a photo, choose a template, or arrive with
 * a shared image or a deep link. On startup the version config decides the flow. A forced update
 * shows a dialog with only an update button and never runs the startup action. An optional update
 * shows a two-button dialog that runs the startup action on dismissal, and in every other case
 * that action runs at once. Templates that need an image and incoming URIs both go through the
 * PermissionRequester in a CallbackAdapter before anything else happens. A picked image is passed
 * to RemovingBackgroundActivity through removeBackgroundLauncher. pendingTemplate and pendingUri
 * carry state across these asynchronous steps.
 */
package ixvelio.app.valvotec.screen.home.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;

import com.facebook.appevents.g_2;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.valvotec.base.EventViewModel;
import base.ViewModelLazyInitializer;

import app.valvotec.runtime.ActionDispatcher;
import callbacks.WrappedAction;

import config.ScreenConfig;

import context.AppContext;

import contracts.StartForResultContract;

import databinding.ActivityHomeBinding;

import y7.BooleanExt;

import guard.hooks.ActivityHooks;

import app.home.click.CameraViewModel;
import app.home.click.HomeClickListener;
import app.home.click.HomeFragment;
import home.HomeResultCallback;
import app.home.click.HomeStartupAction;
import app.home.click.PhotoSourceClickHandler;
import app.home.click.UpdateDialogButton;

import app.activity.ActivityLauncher;

import logging.AppLogger;

import app.billing.AppConfig;

import runtime.CallbackAdapter;

import androidx.core.text.HtmlCompat;

import tracking.HomeScreenConfig;

import app.dialog.AlertDialogFragment;
import app.dialog.ScreenBindingFactory;

import ixvelio.app.valvotec.ValvoTecApplication;
import ixvelio.app.valvotec.data.VersionConfig;
import ixvelio.app.valvotec.data.template.Template;
import ixvelio.app.valvotec.screen.home.view.HomeEpoxyController;
import ixvelio.app.valvotec.screen.home.view.HomeEpoxyRecyclerView;
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity;
import ixvelio.app.valvotec.screen.picker.PermissionRequester;
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingBackgroundActivity;

public final class HomeActivity extends HomeFragment {
    public static final int DEFAULT_VALUE;
    public final Lazy viewModel$delegate;
    public final Lazy helper;

    public final HomeScreenConfig config = HomeScreenConfig.INSTANCE;
    public final Lazy binding$delegate;
    public final ActivityResultLauncher resultLauncher;
    public final ActivityResultLauncher imagePickerLauncher;
    public final ActivityResultLauncher removeBackgroundLauncher;
    public final ActivityLauncher backHandler;
    public final PermissionRequester taskRunner;

    /**
     * Set only when a chosen template needs an image, before permission is requested, so the later
     * steps can find which template started them; nothing in this class clears it.
     */
    public Template pendingTemplate;
    /**
     * Last deep-link URI taken by handleIncomingUri; it is compared on each call so the same link
     * is not handled twice while the activity keeps its intent.
     */
    public Uri pendingUri;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.viewModel$delegate = g_2.L(mode, new ViewModelLazyInitializer(this, 4));
        this.helper = g_2.L(mode, new ViewModelLazyInitializer(this, 5));

        this.binding$delegate = g_2.L(mode, new ScreenBindingFactory(this, 4));

        // Three StartForResultContract launchers are set up in the constructor, each paired with a
        // HomeResultCallback: mode 1 for the image picker, mode 2 for background removal and mode
        // 0 for the general result.
        ActivityResultLauncher u = r(new HomeResultCallback(this, 1), new StartForResultContract());
        imagePickerLauncher = u;
        ActivityResultLauncher u2 = r(new HomeResultCallback(this, 2), new StartForResultContract());
        removeBackgroundLauncher = u2;
        ActivityResultLauncher u3 = r(new HomeResultCallback(this, 0), new StartForResultContract());
        resultLauncher = u3;
        backHandler = new ActivityLauncher(this);
        taskRunner = new PermissionRequester(this);
    }

    /**
     * Static so that callbacks can pass the activity in. It sends the picked URI as the intent
     * data to RemovingBackgroundActivity, and the result comes back to the mode 2 callback.
     */
    public static final void onImagePicked(HomeActivity activity, Uri uri) {
        Intent intent = new Intent(activity, RemovingBackgroundActivity.class);
        intent.setData(uri);

        final ActivityResultLauncher launcher = activity.removeBackgroundLauncher;

        launcher.launch(intent);
    }

    @Override
    public final EventViewModel getViewModel() {
        return (CameraViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onTemplateSelected(Template template) {
        // A template flagged to pick an image is stored and waits for the permission step; every
        // other template goes straight to the parent's handling.
        if (BooleanExt.isTrue(template.getShouldPickImage())) {
            pendingTemplate = template;
            HomeStartupAction pickImageAction = new HomeStartupAction(this, 0);
            final CallbackAdapter callback = new CallbackAdapter(2, pickImageAction);
            final PermissionRequester permissionRequester = taskRunner;
            permissionRequester.requestPermission(callback);
        } else {
            super.onTemplateSelected(template);
        }
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        getBinding().ibLayer.setOnClickListener(new HomeClickListener(this, 1));
        LinearLayout ivPhoto = getBinding().ivPhoto;
        com.bumptech.glide.d_2.f0(ivPhoto, new PhotoSourceClickHandler(this, 0));
        LinearLayout ivTakePhoto = getBinding().ivTakePhoto;
        com.bumptech.glide.d_2.f0(ivTakePhoto, new PhotoSourceClickHandler(this, 1));
        HomeEpoxyController homeServiceEpoxyController = getBinding().rcvHomeService.getHomeServiceEpoxyController();
        homeServiceEpoxyController.setItems(AppConfig.loadHomeTemplates());
    }

    @Override
    public final HomeEpoxyRecyclerView getHomeRecyclerView() {
        HomeEpoxyRecyclerView homeEpoxyRecyclerView = getBinding().rcvHomeService;
        return homeEpoxyRecyclerView;
    }

    @Override
    public final ImageButton getMenuButton() {
        ImageButton imageButton = getBinding().ibMenu;
        return imageButton;
    }

    @Override
    public final ImageView getProBadgeSetting() {
        ImageView imageView = getBinding().ivProBadgeSetting;
        return imageView;
    }

    public final ActivityHomeBinding getBinding() {
        return (ActivityHomeBinding) binding$delegate.getValue();
    }

    @Override
    public final ScreenConfig getConfig() {
        return config;
    }

    /**
     * Finishes without calling super, so any back handling in the parent classes is skipped.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The hooks run before super.onCreate, ahead of all setup done in the parent classes.
        ActivityHooks.beforeCreate(this);
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // The startup action is built once and used on only one path: it runs directly when there
        // is no config or no update, or on dismissal of the optional-update dialog.
        HomeStartupAction c = new HomeStartupAction(this, 1);
        // A force update blocks the app; an optional update runs the startup action once dismissed
        VersionConfig versionConfig = AppConfig.loadVersionConfig();
        if (versionConfig != null) {
            // loadVersionConfig is called again for each check, but the title and message shown
            // come from the first result, versionConfig.
            VersionConfig forceConfig = AppConfig.loadVersionConfig();
            if (BooleanExt.isTrue(forceConfig != null ? Boolean.valueOf(forceConfig.isForceUpdate()) : null)) {
                String title = versionConfig.getTitle();
                String message = versionConfig.getMessage();
                String url = versionConfig.getUrl();
                // Only null fields fall back to the bundled strings; an empty title or message
                // from the config is shown as it is.
                if (title == null) {
                    title = getString(ixvelio.app.valvotec.R.string.popup_force_update_title);
                }
                if (message == null) {
                    message = getString(ixvelio.app.valvotec.R.string.popup_force_update_body);
                }
                UpdateDialogButton m2 = new UpdateDialogButton(this, 0);
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                alertDialogFragment.title = title;
                alertDialogFragment.message = message;
                alertDialogFragment.title = title;
                alertDialogFragment.positiveAction = m2;
                alertDialogFragment.negativeAction = null;
                alertDialogFragment.b0(false);
                alertDialogFragment.neutralAction = null;
                alertDialogFragment.gravity = 80;
                alertDialogFragment.dismissAction = null;
                alertDialogFragment.d0(x(), null);
            } else {
                VersionConfig updateConfig = AppConfig.loadVersionConfig();
                if (BooleanExt.isTrue(updateConfig != null ? Boolean.valueOf(updateConfig.isNewUpdate()) : null)) {
                    String title2 = versionConfig.getTitle();
                    CharSequence message2 = versionConfig.getMessage();
                    if (title2 == null) {
                        title2 = getString(ixvelio.app.valvotec.R.string.popup_update_available_title);
                    }
                    String str = title2;
                    // Worked case: with no message and a null latestAppVersion, the update body is
                    // formatted with "" as its argument and then parsed as HTML, so markup in the
                    // resource is rendered.
                    if (message2 == null) {
                        Object[] objArr = new Object[1];
                        String latestAppVersion = AppConfig.loadFetchConfig().getLatestAppVersion();
                        if (latestAppVersion == null) {
                            latestAppVersion = "";
                        }
                        objArr[0] = latestAppVersion;
                        message2 = HtmlCompat.fromHtml(getString(ixvelio.app.valvotec.R.string.popup_update_available_body, objArr), 63);
                    }
                    CharSequence str2 = message2;

                    UpdateDialogButton m3 = new UpdateDialogButton(this, 1);
                    UpdateDialogButton m4 = new UpdateDialogButton(this, 2);
                    // The startup action is wrapped in WrappedAction mode 8 and set as the
                    // dialog's dismissAction, so it runs only after this dialog goes away.
                    final WrappedAction n = new WrappedAction(8, c);

                    AlertDialogFragment alertDialogFragment2 = new AlertDialogFragment();
                    alertDialogFragment2.title = str;
                    alertDialogFragment2.message = str2;
                    alertDialogFragment2.title = str;
                    alertDialogFragment2.positiveAction = m3;
                    alertDialogFragment2.negativeAction = m4;
                    alertDialogFragment2.b0(true);
                    alertDialogFragment2.neutralAction = null;
                    alertDialogFragment2.gravity = 80;
                    alertDialogFragment2.dismissAction = n;
                    alertDialogFragment2.d0(x(), null);
                } else {
                    c.invoke();
                }
            }
        } else {
            c.invoke();
        }
    }

    @Override
    public final void onDestroy() {
        ValvoTecApplication valvoTecApplication = ValvoTecApplication.instance;
        // Writes first_launch as false to the snap_edit preferences on every destroy, so any later
        // launch reads false; apply writes it in the background.
        AppContext.get().getSharedPreferences("snap_edit", 0).edit().putBoolean("first_launch", false).apply();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A URI found by handleIncomingUri ends the handling here. Otherwise, if the new intent
        // sets KEY_SHOULD_PICK_IMAGE, ImagePickerActivity is started through imagePickerLauncher
        // and its result goes to the mode 1 callback.
        if (handleIncomingUri(getIntent())) {
            return;
        }
        Intent intent2 = new Intent(this, ImagePickerActivity.class);
        if (BooleanExt.isTrue(intent != null ? Boolean.valueOf(intent.getBooleanExtra("KEY_SHOULD_PICK_IMAGE", false)) : null)) {
            final ActivityResultLauncher launcher = imagePickerLauncher;

            launcher.launch(intent2);
        }
    }

    /**
     * Returns true only when a URI was found and handed to the permission step, and false when
     * nothing new arrived. The STREAM extra of the given intent is checked first, then the "uri"
     * query parameter of the activity's current intent data.
     */
    public final boolean handleIncomingUri(Intent intent) {
        Uri uri = null;
        Uri uri2;
        Uri uri3 = null;
        // A shared stream takes precedence over the deep link's "uri" parameter
        try {
            Bundle extras = intent != null ? intent.getExtras() : null;
            if (extras != null) {
                // The lookup and the cast can throw on an unexpected or damaged extra; the error
                // is logged and the intent is treated as having no stream.
                uri3 = (Uri) extras.getParcelable("android.intent.extra.STREAM");
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.logError(e);
        }
        if (uri3 != null) {
            // The extra is removed so that handling the same intent again does not find the shared
            // image a second time.
            intent.removeExtra("android.intent.extra.STREAM");
            uri2 = uri3;
        } else {
            Uri data = getIntent().getData();
            if (data != null) {
                String queryParameter = data.getQueryParameter("uri");
                if (queryParameter != null) {
                    uri = Uri.parse(queryParameter);
                }
            }
            if (uri == null) {
                return false;
            }
            // Skip a deep link that was already handled
            if (Objects.equals(pendingUri, uri)) {
                return false;
            }
            pendingUri = uri;
            uri2 = uri;
        }
        // ActionDispatcher mode 21 carries the URI and is passed to the PermissionRequester in a
        // CallbackAdapter, the same path onTemplateSelected uses for templates.
        ActionDispatcher action = new ActionDispatcher(21, this, uri2);

        final CallbackAdapter callback = new CallbackAdapter(2, action);

        final PermissionRequester permissionRequester = taskRunner;
        permissionRequester.requestPermission(callback);
        return true;
    }
}
