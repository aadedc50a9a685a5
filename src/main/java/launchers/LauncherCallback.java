package launchers;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callbacks of launchers that need no follow-up; kind 1 receives the answer to the
 * notification permission request, which only decides whether notifications show.
 */
public final class LauncherCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public LauncherCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean result) {
    }
}
