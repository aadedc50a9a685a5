/*
 * Base activity that ties an EventViewModel to a set of dialogs. onCreate hands a
 * PreloadInterstitialAction to me.l_2.O and then calls observeState, which passes the view model's
 * events and uiStateFlow to two StateCollector instances. The view model is made on first use
 * through the viewModel Lazy. The show methods build alert, loading or rating dialog fragments.
 * The dialogs list is shared state: showLoadingDialog and showConfirmDialog add to it, and
 * dismissDialogs empties it. onResume and onPause forward to IronSource.
 */
package app.valvotec.base;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.l3_2;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;

import app.dialog.AlertDialogFragment;
import app.dialog.LoadingDialogFragment;
import app.dialog.RatingDialogFragment;

import app.ui.state.ErrorContent;
import app.ui.state.ErrorState;
import app.ui.state.TimeoutContent;

import context.AppContext;

import ixvelio.app.valvotec.ValvoTecApplication;
import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.SaveImageResult;
import ixvelio.app.valvotec.dialog.SaveImageActivity;

public abstract class BaseActivity extends androidx.appcompat.app.m_2 {

    /**
     * The Lazy uses LazyThreadSafetyMode.NONE, which does no locking, so read it from one thread
     * only. ActivityViewModelProducer with id 0 supplies the instance on the first getValue.
     */
    public final kotlin.Lazy viewModel =
            com.facebook.appevents.g_2.L(kotlin.LazyThreadSafetyMode.NONE, new ActivityViewModelProducer(this, 0));

    /**
     * Raw list of tracked dialogs. It may hold null entries, which dismissDialogs skips. In this
     * class, only showLoadingDialog and showConfirmDialog add to it.
     */
    public final ArrayList dialogs = new ArrayList();
    /**
     * Last loading dialog made by showLoadingDialog. It stays set after dismissDialogs clears the
     * list.
     */
    public LoadingDialogFragment loadingDialog;

    /**
     * Built during construction from SaveImageResultCallback and StartForResultContract.
     * launchSaveImage hands its intent to this field's a method.
     */
    public final androidx.activity.result.c_2 saveImageLauncher =
            r(new SaveImageResultCallback(this, 0), new contracts.StartForResultContract());

    public static final int DEFAULT_REQUEST = 0;

    public EventViewModel getViewModel() {
        // Casts whatever the Lazy yields, so a producer of another type fails here with
        // ClassCastException.
        return (EventViewModel) viewModel.getValue();
    }

    public void handleErrorState(ErrorState errorState) {
        ka.a_2.o(errorState, "errorState");
        // Only TimeoutContent finishes the activity; every other state does nothing here unless a
        // subclass overrides this method.
        if (errorState instanceof TimeoutContent) {
            finish();
        }
    }

    public void onErrorShown(ErrorState errorState) {
        ka.a_2.o(errorState, "errorState");
    }

    public final void dismissDialogs() {
        ArrayList arrayList = dialogs;
        // Calls W on each non-null entry, then clears the list, so a second call finds nothing to
        // act on.
        for (androidx.fragment.app.o_2 dialog : (Iterable<androidx.fragment.app.o_2>) arrayList) {
            if (dialog != null) {
                dialog.W();
            }
        }
        arrayList.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses call super.onCreate, so an overridden observeState runs before the rest of
        // the subclass's onCreate and must not rely on fields set there.
        me.l_2.O(x7.k_2.e(this), null, 0, new PreloadInterstitialAction(this, null), 3);
        observeState();
    }

    public void observeState() {
        // Both calls pass the STARTED state. Collector 0 takes events and collector 1 takes
        // uiStateFlow.
        l3_2.i(getViewModel().events, this, androidx.lifecycle.Lifecycle.State.STARTED, new StateCollector(this, 0));
        l3_2.i(getViewModel().uiStateFlow, this, androidx.lifecycle.Lifecycle.State.STARTED, new StateCollector(this, 1));
    }

    public static void launchSaveImage(BaseActivity baseActivity, SaveImageResult saveImageResult) {
        // A null result does nothing. Otherwise the result goes under the "data" extra, wrapped in
        // SaveData with two empty strings.
        if (saveImageResult != null) {
            Intent putExtra = new Intent(baseActivity, SaveImageActivity.class).putExtra("data", new SaveImageActivity.SaveData(saveImageResult, "", ""));
            ka.a_2.l(putExtra, "putExtra(...)");
            baseActivity.saveImageLauncher.a(putExtra);
        }
    }

    public final void showErrorDialog(ErrorContent errorState, sh.c_2 onNegativeClick, sh.c_2 onPositiveClick) {
        ka.a_2.o(errorState, "errorState");
        Number titleRes = errorState.getTitleRes();
        // A missing title or body resource becomes an empty string; for example, getTitleRes()
        // returning null gives the title "".
        String string = titleRes != null ? getString(titleRes.intValue()) : null;
        if (string == null) {
            string = "";
        }
        Number bodyRes = errorState.getBodyRes();
        String string2 = bodyRes != null ? getString(bodyRes.intValue()) : null;
        String message = string2 != null ? string2 : "";
        // Index 0 wraps onPositiveClick and index 1 wraps onNegativeClick; both also get the error
        // state and this activity.
        ErrorDialogButtonAction okAction = new ErrorDialogButtonAction(errorState, this, onPositiveClick, 0);
        ErrorDialogButtonAction cancelAction = new ErrorDialogButtonAction(errorState, this, onNegativeClick, 1);
        Integer iconRes = errorState.getIconRes();
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.title = string;
        alertDialogFragment.message = message;
        alertDialogFragment.title = string;
        alertDialogFragment.positiveAction = okAction;
        alertDialogFragment.negativeAction = cancelAction;
        alertDialogFragment.b0(false);
        alertDialogFragment.iconRes = iconRes;
        alertDialogFragment.gravity = 80;
        alertDialogFragment.dismissAction = null;
        // Unlike showConfirmDialog, this method does not add the dialog to dialogs.
        alertDialogFragment.d0(x(), null);
    }

    public final void showLoadingIfStarted(String withTitle) {
        ka.a_2.o(withTitle, "withTitle");
        // Below STARTED, for example CREATED after onStop, the method returns without building a
        // dialog.
        if (!getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            return;
        }
        showLoadingDialog(withTitle);
    }

    public final void showLoadingDialog(String withTitle) {
        ka.a_2.o(withTitle, "withTitle");
        // Clears the tracked dialogs first, so afterwards the list holds only the new loading
        // dialog.
        dismissDialogs();
        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
        Bundle bundle = new Bundle();
        // The title goes into a Bundle under the "dialog_title" key, which is passed to T.
        bundle.putString("dialog_title", withTitle);
        loadingDialogFragment.T(bundle);
        this.loadingDialog = loadingDialogFragment;
        loadingDialogFragment.d0(x(), "LoadingDialogFragment");
        this.dialogs.add(this.loadingDialog);
    }

    public final void showRatingDialog() {
        dismissDialogs();
        new RatingDialogFragment().d0(x(), "");
        long currentTimeMillis = System.currentTimeMillis();
        ValvoTecApplication application = ValvoTecApplication.instance;
        // Stores the current time in epoch milliseconds under TIMESTAMP_RATING in the snap_edit
        // preferences. apply writes it in the background.
        AppContext.getContext().getSharedPreferences("snap_edit", 0).edit().putLong("TIMESTAMP_RATING", currentTimeMillis).apply();
    }

    // Bits of mask mark the arguments that take their default value.
    public static void showConfirmDialog(BaseActivity baseActivity, Integer iconRes, String title, String message, String cancelText, String okText, sh.a_2 onOk, sh.a_2 onCancel, int mask) {
        // Only bits 1, 2, 8, 16, 64 and 128 are read; message and onOk are always used as passed.
        // For example, mask 88 (8+16+64) keeps the icon and title, uses the common_cancel and
        // common_ok strings, drops onCancel and gives gravity 0.
        if ((mask & 1) != 0) {
            iconRes = null;
        }
        if ((mask & 2) != 0) {
            title = "";
        }
        if ((mask & 8) != 0) {
            cancelText = baseActivity.getString(R.string.common_cancel);
            ka.a_2.l(cancelText, "getString(...)");
        }
        if ((mask & 16) != 0) {
            okText = baseActivity.getString(R.string.common_ok);
            ka.a_2.l(okText, "getString(...)");
        }
        if ((mask & 64) != 0) {
            onCancel = null;
        }
        // There is no gravity parameter: bit 128 selects 80, and otherwise the gravity is 0.
        int gravity = (mask & 128) != 0 ? 80 : 0;
        baseActivity.getClass();
        ka.a_2.o(title, "title");
        ka.a_2.o(cancelText, "cancelText");
        ka.a_2.o(okText, "okText");
        // Index 0 pairs okText with onOk, and index 1 pairs cancelText with onCancel, which is
        // null when bit 64 is set.
        DialogButtonAction okAction = new DialogButtonAction(okText, onOk, 0);
        DialogButtonAction cancelAction = new DialogButtonAction(cancelText, onCancel, 1);
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.title = title;
        alertDialogFragment.message = message;
        alertDialogFragment.title = title;
        alertDialogFragment.positiveAction = okAction;
        alertDialogFragment.negativeAction = cancelAction;
        alertDialogFragment.b0(false);
        alertDialogFragment.iconRes = iconRes;
        alertDialogFragment.gravity = gravity;
        alertDialogFragment.dismissAction = null;
        alertDialogFragment.d0(baseActivity.x(), null);
        // Tracked here, so the next dismissDialogs call reaches this dialog.
        baseActivity.dialogs.add(alertDialogFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any exception from IronSource is logged through Timber and swallowed, so onResume
            // still completes; onPause does the same.
            IronSource.onResume(this);
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            IronSource.onPause(this);
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }
}
