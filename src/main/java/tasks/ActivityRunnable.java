package tasks;

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;

/** A posted step of an activity, chosen by kind (12: scroll the premium plans into view). */
public final class ActivityRunnable implements Runnable {
    public final Object activity;
    public final int kind;

    public ActivityRunnable(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                // Kind 12 must be posted with a PremiumPlanActivity, or this cast throws.
                PremiumPlanActivity premiumPlanActivity = (PremiumPlanActivity) activity;
                // Brings the plan list and the subscribe button's neighbourhood into view.
                premiumPlanActivity.binding.scrollView.smoothScrollTo(0, premiumPlanActivity.binding.rvSubscription.getBottom());
                return;
            }
            default:
                // A kind with no case fails loudly instead of silently doing nothing.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
