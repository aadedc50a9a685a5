/*
 * Makes the ad view on the picker screen visible again, undoing HideAdCoroutine. F runs m on a
 * fresh copy made by i, and m finds adView in the activity's binding and sets its visibility to
 * View.VISIBLE.
 */
package ixvelio.app.valvotec.screen.picker;

import android.view.View;

import databinding.ImagePickerBinding;

import kotlinx.coroutines.CoroutineScope;

public final class ShowAdCoroutine extends lh.h_2 implements sh.e_2 {

    public final ImagePickerActivity activity;

    public ShowAdCoroutine(ImagePickerActivity activity, jh.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object F(Object obj, Object obj2) {
        ShowAdCoroutine coroutine = (ShowAdCoroutine) i((CoroutineScope) obj, (jh.e_2) obj2);
        kotlin.Unit unit = fh.n_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final jh.e_2 i(Object obj, jh.e_2 continuation) {
        // The scope argument is not kept, since m needs only the activity.
        return new ShowAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);
        ImagePickerActivity imagePickerActivity = this.activity;
        ImagePickerBinding imagePickerBinding = imagePickerActivity.binding;
        ka.a_2.j(imagePickerBinding);
        View view = imagePickerBinding.adView;
        ka.a_2.l(view, "adView");
        // Visibility 0 is View.VISIBLE; the view's place in the layout was kept only if it had
        // been hidden as INVISIBLE, not GONE.
        view.setVisibility(0);
        return fh.n_2.a;
    }
}
