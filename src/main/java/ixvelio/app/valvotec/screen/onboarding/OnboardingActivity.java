package ixvelio.app.valvotec.screen.onboarding;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import analytics.EventLogger;

import app.onboarding.OnboardingItem;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.home.main.HomeActivity;
import ixvelio.app.valvotec.screen.home.view.HomeObjectFactory;

/**
 * The walkthrough shown on first start: the three pages of HomeObjectFactory's onboarding list, one
 * at a time; Next moves on, and on the last page opens home. (The first commit draws it with
 * Compose, app/onboarding, which this build doesn't serve; the pages, events and ending are the same.)
 */
public final class OnboardingActivity extends AppCompatActivity {
    /** The pages, read by the Compose content of app/onboarding. */
    public final MutableStateFlow onboardingItems = StateFlowKt.MutableStateFlow(HomeObjectFactory.onboardingPagesFactory.invoke());
    /**
     * Index into the page list, from 0; showStep reads the page at this index, so it must stay
     * below the list's size.
     */
    public int step;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.onboarding_activity);
        findViewById(R.id.btnOnboardingNext).setOnClickListener(view -> next());
        showStep();
    }

    private List<OnboardingItem> items() {
        // The flow's value is untyped; the cast relies on it holding the OnboardingItem list made
        // by the factory.
        return (List<OnboardingItem>) this.onboardingItems.getValue();
    }

    private void showStep() {
        List<OnboardingItem> items = items();
        OnboardingItem item = items.get(this.step);
        // Color.parseColor throws IllegalArgumentException on a colour string it can't read, so
        // each page's colours must be valid, such as "#RRGGBB".
        findViewById(R.id.onboardingRoot).setBackgroundColor(Color.parseColor(item.backgroundColor));
        ((ImageView) findViewById(R.id.ivOnboardingImage)).setImageResource(item.imageId);
        ((TextView) findViewById(R.id.tvOnboardingTitle)).setText(item.title);
        TextView subTitle = findViewById(R.id.tvOnboardingSubTitle);
        subTitle.setText(item.subTitle);
        subTitle.setTextColor(Color.parseColor(item.subTitleColor));
        ((Button) findViewById(R.id.btnOnboardingNext)).setText(this.step == items.size() - 1 ? R.string.onboarding_start : R.string.onboarding_next);
        // A launch event is logged each time a page is shown, named by index: step_0 for the first
        // page, step_2 for the third.
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_" + this.step);
        EventLogger.get().tracker.logEvent(null, "ONBOARD_WALKTHROUGH_LAUNCH", bundle, false);
    }

    /** The event names the step being left; the last step opens home. */
    private void next() {
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_" + this.step);
        EventLogger.get().tracker.logEvent(null, "ONBOARD_WALKTHROUGH_CLICK_NEXT", bundle, false);
        // On the last page (index size - 1), Next opens home instead of moving on, and finish()
        // takes the walkthrough off the back stack.
        if (this.step == items().size() - 1) {
            startActivity(new Intent(this, HomeActivity.class).putExtra("KEY_FROM_ONBOARDING", true));
            finish();
        } else {
            this.step++;
            showStep();
        }
    }
}
