/*
 * Wraps a ComponentActivity and an activity-result launcher that is registered on it during
 * construction. The launcher uses the shared LauncherContracts contract and a LauncherCallback
 * created with argument 1.
 */
package app.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import checks.NullChecks;

import contracts.LauncherContracts;

import launchers.LauncherCallback;

public final class ActivityLauncher {
   public final ComponentActivity activity;
   public final ActivityResultLauncher launcher;

   public ActivityLauncher(ComponentActivity activity) {
      NullChecks.checkParameter(activity, "activity");
      this.activity = activity;
      LauncherCallback resultCallback = new LauncherCallback(1);
      // AndroidX only allows registration before the activity reaches STARTED, so this object must
      // be built early in the activity's lifecycle.
      this.launcher = activity.registerForActivityResult(LauncherContracts.contract, resultCallback);
   }
}
