/*
 * Adapts a plain Intent launch to the result-contract API: the input Intent is launched as given,
 * and the returned code and data come back as an ActivityResult.
 */
package app.activityresult;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import checks.NullChecks;

import contracts.ResultContract;

public final class IntentActivityResultContract extends ResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must be an Intent, or the cast fails before the context is checked.
        Intent intent = (Intent) input;
        NullChecks.checkParameter(context, "context");
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new ActivityResult(resultCode, intent);
    }
}
