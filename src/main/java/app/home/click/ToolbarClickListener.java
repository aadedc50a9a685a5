/*
 * Opens screens from the home fragment's toolbar, with the screen chosen by kind. Each click first
 * logs its analytics event and then starts the activity.
 */
package app.home.click;

import android.content.Intent;
import android.view.View;

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;
import ixvelio.app.valvotec.screen.setting.SettingActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    // 0 opens the premium plans, anything else opens the settings
    public final int kind;
    public final HomeFragment owner;

    public ToolbarClickListener(HomeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeFragment homeFragment = this.owner;
        switch (kind) {
            case 0:
                ka.a_2.o(homeFragment, "this$0");
                // The pro-icon event is logged before the plans screen starts.
                homeFragment.getAnalytics().proIconClick().log();
                Intent intent = new Intent(homeFragment, PremiumPlanActivity.class);
                // The "source" extra tells PremiumPlanActivity that the user came from the home
                // pro icon and not from start-up, which passes "splash_screen" or "home_screen".
                intent.putExtra("source", "home_pro_icon");
                homeFragment.startActivity(intent);
                return;
            default:
                ka.a_2.o(homeFragment, "this$0");
                homeFragment.getAnalytics().settingClick().log();
                // The settings screen is started with no extras.
                homeFragment.startActivity(new Intent(homeFragment, SettingActivity.class));
                return;
        }
    }
}
