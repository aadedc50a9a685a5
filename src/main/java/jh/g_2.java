package jh;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.m1_2;

import kotlin.reflect.KClass;

import org.koin.viewmodel.GetViewModelKt;

/** Koin's view model lookup (shrunk into one class). */
public final class g_2 {
    private g_2() {
    }

    /**
     * resolveViewModel: the view model of the class held in the store, created by the Koin scope
     * on first use.
     */
    public static g1_2 x(KClass viewModelClass, m1_2 viewModelStore, q3.f_2 extras, yj.b_2 scope) {
        // Null is passed for the key, the qualifier and the parameters.
        return (g1_2) GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore.store, null, extras, null, scope.scope, null);
    }

    /** dp to pixels on the context's screen, rounded. */
    public static int k(int dp, android.content.Context context) {
        // Math.round rounds half up. For example, 3 dp at density 2.625 is 7.875, which gives 8
        // px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Whether the category is the plain (canvas size) one, shown with white templates. */
    public static boolean s(ixvelio.app.valvotec.data.HomeTemplateCategory category) {
        // Decided by AppSupport alone.
        return support.AppSupport.isPlainCategory(category);
    }
}
