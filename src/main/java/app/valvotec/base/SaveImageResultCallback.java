package app.valvotec.base;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.billing.AppConfig;
import ixvelio.app.valvotec.data.EditorConfig;

// Called when the save screen returns (kind 0): asks for a rating once the rating interval has
// passed since the last ask, unless the user has already rated.
public final class SaveImageResultCallback implements ActivityResultCallback<ActivityResult> {
    public final BaseActivity activity;
    public final int kind;

    public SaveImageResultCallback(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The result itself is ignored; whether to ask depends only on the stored preferences.
        SharedPreferences preferences = context.AppContext.getContext().getSharedPreferences("snap_edit", 0);
        if (preferences.getBoolean("submitted_rating", false)) {
            return;
        }
        EditorConfig editorConfig = AppConfig.lazyLifetimePlans.getValue();
        // With no stored timestamp, 0 is used, so the interval has always passed and the first
        // return asks.
        long lastAsked = preferences.getLong("TIMESTAMP_RATING", 0L);
        // A clock set back makes the difference negative, so nothing is asked.
        if (System.currentTimeMillis() - lastAsked > editorConfig.getRatingIntervalTime()) {
            activity.showRatingDialog();
        }
    }
}
