package base;

import com.google.android.gms.internal.measurement.l3_2;

import app.editor.layer.TemplateExporter;
import app.home.click.CameraViewModel;
import app.home.click.HomeTemplateViewModel;
import app.valvotec.base.BaseActivity;

/**
 * Resolves a view model of a home screen from the activity's own store through Koin; kind picks
 * the class: 4 CameraViewModel, 5 TemplateExporter, 6 HomeTemplateViewModel. TemplateExporter has
 * no Koin definition: it is made by the plain ViewModelProvider, as the layer editor makes it.
 */
public final class ViewModelLazyInitializer implements sh.a_2 {
    public final BaseActivity activity;
    public final int kind;

    public ViewModelLazyInitializer(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Class<?> viewModelClass;
        // Kinds 4 and 6 fall through to the shared Koin lookup below; kind 5 returns early.
        switch (kind) {
            case 4:
                viewModelClass = CameraViewModel.class;
                break;
            case 5:
                // ViewModelProvider(activity) uses the activity's own store, so kind 5 is scoped
                // to the activity like the others.
                return new androidx.lifecycle.ViewModelProvider(activity).get(TemplateExporter.class);
            case 6:
                viewModelClass = HomeTemplateViewModel.class;
                break;
            default:
                // Only kinds 4, 5 and 6 are handled here; any other kind throws.
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return jh.g_2.x(th.y_2.a(viewModelClass), activity.d(),
                new q3.f_2(activity.getDefaultViewModelCreationExtras()), l3_2.d(activity));
    }
}
