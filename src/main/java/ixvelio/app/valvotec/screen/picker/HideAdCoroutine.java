/*
 * Hides the ad view on the picker screen. F runs m on a fresh copy made by i, and m looks up
 * adView in the activity's binding and sets its visibility to View.GONE.
 */
package ixvelio.app.valvotec.screen.picker;

import android.view.View;

import databinding.ImagePickerBinding;

import kotlinx.coroutines.CoroutineScope;

public final class HideAdCoroutine extends lh.h_2 implements sh.e_2 {

    public final ImagePickerActivity activity;

    public HideAdCoroutine(ImagePickerActivity activity, jh.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object F(Object obj, Object obj2) {
        HideAdCoroutine coroutine = (HideAdCoroutine) i((CoroutineScope) obj, (jh.e_2) obj2);
        kotlin.Unit unit = fh.n_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final jh.e_2 i(Object obj, jh.e_2 continuation) {
        return new HideAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);
        ImagePickerActivity imagePickerActivity = this.activity;
        ImagePickerBinding imagePickerBinding = imagePickerActivity.binding;
        // The binding is read from the activity each time m runs, not captured at construction, so
        // the view hidden is the one bound at that moment.
        ka.a_2.j(imagePickerBinding);
        View view = imagePickerBinding.adView;
        ka.a_2.l(view, "adView");
        // Visibility 8 is View.GONE, so the ad also gives up its layout space, unlike INVISIBLE.
        view.setVisibility(8);
        return fh.n_2.a;
    }
}
