/*
 * Handles taps on the tier choices of a TierSelectionDialogFragment: variant 0 picks the standard
 * tier, and any other value picks pro. Both paths log POPUP_SELECT_TIER_TAP with the tier and the
 * dialog's service mode. They then act through the dialog's listener if one is set, and they
 * dismiss the dialog last. The standard path hands the editor activity's lifecycle scope, plus a
 * lambda that runs WatchAdToastCoroutine with the listener's callback, to a helper. The pro path
 * stores that callback on the activity as pendingTask and launches the premium intent through the
 * activity's imageLauncher.
 */
package app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.EventLogger;
import app.editor.layer.LayerEditorHolder;
import app.editor.layer.WatchAdToastCoroutine;
import checks.NullChecks;
import context.AppContext;
import scopes.LifecycleScopes;
import tuples.KeyValuePair;

import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;

/**
 * One instance per choice; the variant fixed at construction decides which branch onClick takes.
 */
public final class TierSelectClickListener implements View.OnClickListener {

    public final int variant;

    public final TierSelectionDialogFragment dialog;

    public TierSelectClickListener(TierSelectionDialogFragment tierSelectionDialogFragment, int variant) {
        this.variant = variant;
        this.dialog = tierSelectionDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        TierSelectionDialogFragment tierSelectionDialogFragment = this.dialog;
        switch (variant) {
            // The two branches differ only in the tier string and the follow-up action, so a
            // change to the logged keys has to be made in both.
            case 0:
                // static field read; triggers class initialization
                int dialogInit = TierSelectionDialogFragment.staticInit;
                NullChecks.checkParameterNotNull(tierSelectionDialogFragment, "this$0");
                KeyValuePair[] params = new KeyValuePair[2];
                // The service mode is read at tap time, so the event records the dialog's current
                // mode.
                String serviceMode = tierSelectionDialogFragment.getServiceMode();
                new Bundle();
                Bundle bundle = new Bundle();
                bundle.putString("session_id", "");
                params[0] = new KeyValuePair("tier", "standard");
                params[1] = new KeyValuePair("service_mode", serviceMode);
                bundle.putAll(com.bumptech.glide.e_2.f(params));
                EventLogger.getInstance().tracker.logEvent(null, "POPUP_SELECT_TIER_TAP", bundle, false);
                LayerEditorHolder holder = tierSelectionDialogFragment.listener;
                // A null listener skips only the follow-up action; the event is still logged and
                // the dialog still dismissed.
                if (holder != null) {
                    int editorInit = LayerEditorActivity.defaultValue;
                    LayerEditorActivity layerEditorActivity = holder.activity;
                    // Each run of the lambda builds a new WatchAdToastCoroutine, pairing the
                    // listener's callback with the editor activity.
                    me.l_2.O(LifecycleScopes.scopeOf(layerEditorActivity), null, 0, (scope, continuation) -> new WatchAdToastCoroutine((kotlin.jvm.functions.Function0) holder.callback, layerEditorActivity).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation), 3);
                }
                tierSelectionDialogFragment.dismiss();
                return;
            default:
                // static field read; triggers class initialization
                int dialogInit2 = TierSelectionDialogFragment.staticInit;
                NullChecks.checkParameterNotNull(tierSelectionDialogFragment, "this$0");
                KeyValuePair[] params2 = new KeyValuePair[2];
                String serviceMode2 = tierSelectionDialogFragment.getServiceMode();
                new Bundle();
                Bundle bundle2 = new Bundle();
                bundle2.putString("session_id", "");
                params2[0] = new KeyValuePair("tier", "pro");
                params2[1] = new KeyValuePair("service_mode", serviceMode2);
                bundle2.putAll(com.bumptech.glide.e_2.f(params2));
                EventLogger.getInstance().tracker.logEvent(null, "POPUP_SELECT_TIER_TAP", bundle2, false);
                LayerEditorHolder holder2 = tierSelectionDialogFragment.listener;
                if (holder2 != null) {
                    LayerEditorActivity layerEditorActivity2 = holder2.activity;
                    // pendingTask is set before the launch, so the activity already holds the
                    // callback by the time the premium screen is requested.
                    layerEditorActivity2.pendingTask = holder2.callback;
                    int premiumInit = PremiumPlanActivity.DEFAULT_VALUE;
                    Intent intent = AppContext.premiumIntent(layerEditorActivity2, "select_save_option");
                    layerEditorActivity2.imageLauncher.launch(intent);
                }
                // Runs whether or not a listener was set, matching the standard branch.
                tierSelectionDialogFragment.dismiss();
                return;
        }
    }
}
