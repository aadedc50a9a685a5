/*
 * Runs one of six resize-screen handlers, chosen by the action code given at construction, when
 * invoked with one argument. Code 0 receives a Template and selects its aspect ratio. The other
 * codes receive the clicked View and close the screen, confirm the chosen ratio, switch to FILL or
 * FIT, or open the custom size dialog. Most handlers also log an analytics event, and every one
 * returns Unit.
 */
package ixvelio.app.valvotec.screen.editor.resize;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.EventLogger;

import callbacks.DoneClickListener;

import checks.NullChecks;

import androidx.core.os.BundleKt;

import coroutines.Launcher;

import app.dialog.CustomSizeDialogFragment;

import functions.ArityLambda;

import results.CustomSizeResultListener;

import kotlin.Unit;
import kotlin.Pair;

import scopes.LifecycleScopes;

import ixvelio.app.valvotec.data.template.AspectRatio;
import ixvelio.app.valvotec.data.template.Template;

public final class ResizeClickAction extends ArityLambda implements DoneClickListener {

    /**
     * 0 template chosen, 1 close, 2 done, 3 FILL, 4 FIT; any other value opens the custom size
     * dialog.
     */
    public final int action;
    public final ResizeActivity activity;

    public ResizeClickAction(ResizeActivity activity, int action) {
        super(1);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (action)
        {
            case 0:
                // A non-Template argument fails the cast, and a null one is rejected by
                // checkParameter.
                Template template = (Template) obj;
                NullChecks.checkParameter(template, "it");
                AspectRatio aspectRatio = template.getAspectRatio();
                activity.selectAspectRatio(aspectRatio);
                break;

            case 1:
                View view = (View) obj;
                NullChecks.checkParameter(view, "it");

                // Finishes without setting a result.
                this.activity.finish();
                Bundle bundle = new Bundle();
                break;

            case 2:
                View view1 = (View) obj;
                NullChecks.checkParameter(view1, "it");

                ResizeActivity.ResizeData resizeData = this.activity.getResizeData();
                AspectRatio currentAspectRatio = this.activity.currentAspectRatio;
                if (currentAspectRatio != null) {
                    // A result is set only when the chosen ratio differs from the ratio in the
                    // resize data; -1 is Activity.RESULT_OK.
                    if (!NullChecks.areEqual(resizeData.aspectRatio, currentAspectRatio)) {
                        Intent intent = new Intent();
                        // Arguments are the starting ratio, the chosen ratio and the type, the
                        // same constructor order ResizeResultCreator uses.
                        ResizeActivity.ResizeResult result = new ResizeActivity.ResizeResult(this.activity.getResizeData().aspectRatio, this.activity.currentAspectRatio, this.activity.type);
                        Intent resultIntent = intent.putExtra("data", result);
                        NullChecks.checkExpression(resultIntent, "putExtra(...)");
                        this.activity.setResult(-1, resultIntent);
                    }
                    // Shows the success message and launches DelayedFinish in the activity's
                    // lifecycle scope; finish is not called directly on this path.
                    activity.getBinding().messageSuccess.setVisibility(View.VISIBLE);
                    Launcher.launch(LifecycleScopes.scopeOf(activity), null, 0, new DelayedFinish(activity, null), 3);
                    AspectRatio itemAspectRatio = activity.currentAspectRatio;

                    // The event bundle records the chosen ratio's width and height and the screen
                    // type.
                    Pair[] pairs = new Pair[3];
                    pairs[0] = new Pair("width", itemAspectRatio.getWidth());
                    pairs[1] = new Pair("height", itemAspectRatio.getHeight());
                    pairs[2] = new Pair("type", activity.type);
                    Bundle bundle1 =  BundleKt.bundleOf(pairs);
                    EventLogger.getInstance().client.logEvent(null, "RESIZE_CLICK_DONE", bundle1, false);
                } else {
                    // Reached when currentAspectRatio is still null; throwUninitialized reports
                    // the field by name.
                    NullChecks.throwUninitialized("currentAspectRatio");
                    throw null;
                }
                break;

            case 3:
                View view3 = (View) obj;
                NullChecks.checkParameter(view3, "it");

                // FILL and FIT match the two strings ResizePreviewView.setResizeType accepts.
                this.activity.setFitMode("FILL");
                Bundle bundle2 = new Bundle();
                EventLogger.getInstance().client.logEvent( null, "RESIZE_CLICK_FILL", bundle2, false);
                break;

            case 4:
                View view2 = (View) obj;
                NullChecks.checkParameter(view2, "it");

                this.activity.setFitMode("FIT");
                Bundle bundle3 = new Bundle();
                EventLogger.getInstance().client.logEvent(null, "RESIZE_CLICK_FIT", bundle3, false);
                break;

            default:
                View view4 = (View) obj;
                NullChecks.checkParameter(view4, "it");

                // The listener is registered under the dialog's result key, with the activity as
                // lifecycle owner, before the dialog is shown, so a result posted under that key
                // reaches it.
                this.activity.getSupportFragmentManager().setFragmentResultListener("CustomSizeDialogFragment", this.activity, new CustomSizeResultListener(this.activity, 5));
                (new CustomSizeDialogFragment()).show(this.activity.getSupportFragmentManager(), null);
                Bundle bundle4 = new Bundle();
                EventLogger.getInstance().client.logEvent( null, "RESIZE_CLICK_CUSTOM", bundle4, false);
                break;
        }

        return unit;
    }
}
