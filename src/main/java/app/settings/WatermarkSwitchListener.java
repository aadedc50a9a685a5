/*
 * Handles check changes on the watermark switch. Each change stores the new state under
 * "enable_watermark" in the private "snap_edit" preferences and logs a SETTING_CLICK_WATERMARK
 * event.
 */
package app.settings;

import android.os.Bundle;
import android.widget.CompoundButton;

import analytics.EventLogger;

import ixvelio.app.valvotec.ValvoTecApplication;
import ixvelio.app.valvotec.screen.setting.SettingActivity;

import context.AppContext;

public final class WatermarkSwitchListener implements CompoundButton.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Only triggers class initialization.
      int clinit = SettingActivity.clinit;
      ValvoTecApplication application = ValvoTecApplication.instance;
      // apply writes asynchronously, so a read right after this may still see the old value only
      // if it uses another preferences source.
      AppContext.getContext().getSharedPreferences("snap_edit", 0).edit().putBoolean("enable_watermark", isChecked).apply();
      Bundle bundle = new Bundle();
      EventLogger.getInstance().tracker.logEvent(null, "SETTING_CLICK_WATERMARK", bundle, false);
   }
}
