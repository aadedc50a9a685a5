package lambdas;

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;

/**
 * A no-argument callback of an activity, chosen by kind (0: nothing to do, 19: close the premium
 * screen).
 */
public final class ActivityCallback implements sh.a_2 {
    public final Object activity;
    public final int kind;

    public ActivityCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Unknown kinds throw, so every new kind needs a case here.
        switch (kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 19:
                // After the purchase-success dialog the premium screen closes with the result set.
                ((PremiumPlanActivity) activity).finish();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
