/*
 * A single click listener that the setting screen reuses for all its rows, with the action code
 * chosen at construction. Action 0 closes the screen. 1 and 2 open the terms and policy URLs. 3
 * builds the feedback subject. 4 and 5 open PremiumPlanActivity with a source tag. 6 shows the
 * rating dialog and 7 shares the store link. Any other code flips the watermark switch. Every
 * action except 0, 5 and the default logs an analytics event before it acts.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import databinding.SettingActivityBinding;

import analytics.EventLogger;

import ixvelio.app.valvotec.ValvoTecApplication;
import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;
import ixvelio.app.valvotec.screen.setting.SettingActivity;

import checks.NullChecks;

import context.AppContext;

import prefs.PreferenceProperties;

import reflect.PropertyRef;

public final class SettingClickListener implements View.OnClickListener {
   /**
    * The selector for onClick's switch; values outside 0–7 fall to the watermark toggle.
    */
   public final int action;
   public final SettingActivity activity;

   public SettingClickListener(SettingActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      SettingActivity activity = this.activity;
      // The static field reads below only trigger class initialization.
      switch (action) {
         case 0: {
            int clinit = SettingActivity.clinit;
            // The activity must be non-null; each case repeats this check before using it.
            NullChecks.checkParameter(activity, "this$0");
            activity.finish();
            return;
         }
         case 1: {
            int clinit = SettingActivity.clinit;
            NullChecks.checkParameter(activity, "this$0");
            Bundle bundle = new Bundle();
            EventLogger.getInstance().tracker.logEvent(null, "SETTING_CLICK_TERM", bundle, false);
            Intent intent = new Intent("android.intent.action.VIEW",
                  Uri.parse(activity.getString(R.string.terms_of_service_url)));
            // If startActivity throws, for example because no app handles the VIEW intent, the
            // exception is dropped and the click has no effect.
            try {
               activity.startActivity(intent);
            } catch (Exception e) {
            }
            return;
         }
         case 2: {
            int clinit = SettingActivity.clinit;
            NullChecks.checkParameter(activity, "this$0");
            Bundle bundle = new Bundle();
            EventLogger.getInstance().tracker.logEvent(null, "SETTING_CLICK_POLICY", bundle, false);
            Intent intent = new Intent("android.intent.action.VIEW",
                  Uri.parse(activity.getString(R.string.terms_and_policy_url)));
            // The same swallowing rule as for the terms link applies here.
            try {
               activity.startActivity(intent);
            } catch (Exception e) {
            }
            return;
         }
         case 3: {
            int clinit = SettingActivity.clinit;
            NullChecks.checkParameter(activity, "this$0");
            Bundle bundle = new Bundle();
            EventLogger.getInstance().tracker.logEvent(null, "SETTING_CLICK_FEEDBACK", bundle, false);
            // The string resource is formatted with "1.9.3" as its format argument.
            String subject = activity.getString(R.string.rating_email_subject, "1.9.3");
            // Asserts that getString returned a non-null subject before it is passed on.
            NullChecks.checkExpression(subject, "getString(...)");
            com.bumptech.glide.e_2.H(activity, subject);
            return;
         }
         case 4: {
            int clinit = SettingActivity.clinit;
            NullChecks.checkParameter(activity, "this$0");
            Bundle bundle = new Bundle();
            EventLogger.getInstance().tracker.logEvent(null, "SETTING_CLICK_VALVOTEC_PRO", bundle, false);
            Intent intent = new Intent(activity, PremiumPlanActivity.class);
            // The source extra tells the premium screen which entry point was used; the banner
            // path in case 5 sends a different tag.
            intent.putExtra("source", "setting_premium_plan");
            activity.startActivity(intent);
            return;
         }
         case 5: {
            int clinit = SettingActivity.clinit;
            NullChecks.checkParameter(activity, "this$0");
            // Unlike the other premium entry, this banner path logs no analytics event.
            Intent intent = new Intent(activity, PremiumPlanActivity.class);
            intent.putExtra("source", "setting_premium_banner");
            activity.startActivity(intent);
            return;
         }
         case 6: {
            int clinit = SettingActivity.clinit;
            NullChecks.checkParameter(activity, "this$0");
            Bundle bundle = new Bundle();
            EventLogger.getInstance().tracker.logEvent(null, "SETTING_CLICK_RATE", bundle, false);
            activity.showRatingDialog();
            return;
         }
         case 7: {
            int clinit = SettingActivity.clinit;
            NullChecks.checkParameter(activity, "this$0");
            Bundle bundle = new Bundle();
            EventLogger.getInstance().tracker.logEvent(null, "SETTING_CLICK_SHARE", bundle, false);
            PropertyRef[] properties = PreferenceProperties.delegatedProperties;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT",
                  "https://play.google.com/store/apps/details?id=ixvelio.app.valvotec");
            intent.setType("text/plain");
            // The chooser is given a null title, so the system default title is shown.
            activity.startActivity(Intent.createChooser(intent, null));
            ValvoTecApplication application = ValvoTecApplication.instance;
            // Mode 0 is MODE_PRIVATE. The flag is set as soon as the chooser opens, whether or not
            // the user finishes sharing, and apply writes it asynchronously.
            AppContext.getContext().getSharedPreferences("snap_edit", 0).edit().putBoolean("submitted_sharing", true).apply();
            return;
         }
         default: {
            int clinit = SettingActivity.clinit;
            NullChecks.checkParameter(activity, "this$0");
            // The binding must be assigned before the default action can run.
            SettingActivityBinding binding = activity.binding;
            if (binding == null) {
               NullChecks.throwUninitialized("binding");
               throw null;
            }

            SwitchMaterial watermarkSwitch = (SwitchMaterial) binding.watermarkSwitch;
            // The state always changes here, so any OnCheckedChangeListener registered on the
            // switch fires as if the user had tapped it.
            watermarkSwitch.setChecked(!watermarkSwitch.isChecked());
            return;
         }
      }
   }
}
