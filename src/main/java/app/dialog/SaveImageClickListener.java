/*
 * Handles clicks on the buttons of the saved-image popup, with one class serving every button and
 * the action code fixed at construction choosing the behaviour. Each branch reads the session and
 * image ids from the activity's current SaveData and puts them in a Bundle. It then passes that
 * Bundle and a branch-specific event name to EventLogger. Action 0 closes the popup, 1 opens
 * HomeActivity with the pick flag set, and 2 shares the saved image. Any other value opens
 * HomeActivity without the flag.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ixvelio.app.valvotec.dialog.SaveImageActivity;
import ixvelio.app.valvotec.screen.home.main.HomeActivity;

public final class SaveImageClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 closes, 1 starts a new image, and 2 shares. Every other
     * value, negatives included, takes the go-home path.
     */
    public final int action;
    public final SaveImageActivity activity;

    public SaveImageClickListener(SaveImageActivity saveImageActivity, int i) {
        this.action = i;
        this.activity = saveImageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = SaveImageActivity.DEFAULT_VALUE;
                this.activity.finish();
                String str = ((SaveImageActivity.SaveData) this.activity.saveData.getValue()).sessionId;
                // Null ids become "" so the Bundle always carries both keys with string values.
                // The same rule is applied in every branch.
                if (str == null) {
                    str = "";
                }
                String str2 = ((SaveImageActivity.SaveData) this.activity.saveData.getValue()).imageId;
                String str3 = str2 != null ? str2 : "";
                Bundle bundle = new Bundle();
                bundle.putString("session_id", str);
                bundle.putString("image_id", str3);
                analytics.EventLogger.a().a.b(null, "POPUP_SAVED_IMAGE_CLICK_CLOSE", bundle, false);
                return;
            case 1:
                int i2 = SaveImageActivity.DEFAULT_VALUE;
                String str4 = ((SaveImageActivity.SaveData) this.activity.saveData.getValue()).sessionId;
                if (str4 == null) {
                    str4 = "";
                }
                String str5 = ((SaveImageActivity.SaveData) this.activity.saveData.getValue()).imageId;
                String str6 = str5 != null ? str5 : "";
                Bundle bundle2 = new Bundle();
                bundle2.putString("session_id", str4);
                bundle2.putString("image_id", str6);
                analytics.EventLogger.a().a.b(null, "POPUP_SAVED_IMAGE_CLICK_NEW_IMAGE", bundle2, false);
                SaveImageActivity saveImageActivity = this.activity;
                // KEY_SHOULD_PICK_IMAGE is true here and false in the go-home branch; otherwise
                // both branches build the HomeActivity intent the same way.
                Intent putExtra = new Intent(saveImageActivity, HomeActivity.class).putExtra("KEY_SHOULD_PICK_IMAGE", true);
                saveImageActivity.startActivity(putExtra);
                // The popup is finished only after HomeActivity has been started from it.
                this.activity.finish();
                return;
            case 2:
                int i3 = SaveImageActivity.DEFAULT_VALUE;
                String str7 = ((SaveImageActivity.SaveData) this.activity.saveData.getValue()).sessionId;
                if (str7 == null) {
                    str7 = "";
                }
                String str8 = ((SaveImageActivity.SaveData) this.activity.saveData.getValue()).imageId;
                if (str8 == null) {
                    str8 = "";
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("session_id", str7);
                bundle3.putString("image_id", str8);
                analytics.EventLogger.a().a.b(null, "POPUP_SAVED_IMAGE_CLICK_SHARE", bundle3, false);
                // Sharing needs the Uri produced by the save. With a null Uri the click still logs
                // its event but does nothing else, and the popup stays open.
                Uri savedUri = ((SaveImageActivity.SaveData) this.activity.saveData.getValue()).saveImageResult.getSavedUri();
                if (savedUri != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", savedUri);
                    intent.setType("image/*");
                    // Passing a null title leaves the system chooser with its default heading.
                    this.activity.startActivity(Intent.createChooser(intent, null));
                    return;
                }
                return;
            default:
                int i4 = SaveImageActivity.DEFAULT_VALUE;
                String str9 = ((SaveImageActivity.SaveData) this.activity.saveData.getValue()).sessionId;
                if (str9 == null) {
                    str9 = "";
                }
                String str10 = ((SaveImageActivity.SaveData) this.activity.saveData.getValue()).imageId;
                if (str10 == null) {
                    str10 = "";
                }
                Bundle bundle4 = new Bundle();
                bundle4.putString("session_id", str9);
                bundle4.putString("image_id", str10);
                analytics.EventLogger.a().a.b(null, "POPUP_SAVED_IMAGE_CLICK_GO_HOME", bundle4, false);
                // GoHomeCallback is handed to launchWhenStarted on the object that x7.k_2.e
                // returns for this activity. This happens before HomeActivity is started and the
                // popup is finished.
                x7.k_2.e(this.activity).launchWhenStarted(new GoHomeCallback(null));
                SaveImageActivity saveImageActivity2 = this.activity;
                Intent putExtra2 = new Intent(saveImageActivity2, HomeActivity.class).putExtra("KEY_SHOULD_PICK_IMAGE", false);
                saveImageActivity2.startActivity(putExtra2);
                this.activity.finish();
                return;
        }
    }
}
