package app.valvotec.base;

import com.google.android.gms.internal.measurement.l3_2;

// Resolves the activity's view model (kind 0: EventViewModel, 1: the image picker's, 8: the premium
// screen's) from the activity's own store.
public final class ActivityViewModelProducer implements sh.a_2 {
    public final BaseActivity activity;
    public final int kind;

    public ActivityViewModelProducer(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind resolves from this activity's own store with its default creation extras, so
        // each view model is scoped to this activity.
        switch (kind) {
            case 0:
                return jh.g_2.x(th.y_2.a(EventViewModel.class), activity.d(),
                        new q3.f_2(activity.getDefaultViewModelCreationExtras()), l3_2.d(activity));
            case 1:
                // The image picker's view model.
                return jh.g_2.x(th.y_2.a(ixvelio.app.valvotec.screen.picker.ImagePickerViewModel.class), activity.d(),
                        new q3.f_2(activity.getDefaultViewModelCreationExtras()), l3_2.d(activity));
            case 8:
                // The premium screen's view model.
                return jh.g_2.x(th.y_2.a(premium.SubscriptionViewModel.class), activity.d(),
                        new q3.f_2(activity.getDefaultViewModelCreationExtras()), l3_2.d(activity));
            default:
                // Only kinds 0, 1 and 8 are handled here; any other kind throws.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
