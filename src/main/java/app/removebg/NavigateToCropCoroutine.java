/*
 * Opens the crop screen once a mask path arrives, pairing it with the cutout's current bitmap
 * path. F stores the path in a fresh instance through i and runs m, which returns early when
 * either path is null. Otherwise m packs both paths into a Bundle, navigates with R.id.to_crop,
 * and then sets the editor's cropMaskPath back to null.
 */
package app.removebg;

import android.os.Bundle;

import app.garravio.UiState;

import hi.k1_2;

import lh.h_2;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class NavigateToCropCoroutine extends h_2 implements sh.e_2 {
    /**
     * Set by i from the incoming string; m reads it as the mask path.
     */
    public Object maskPath;
    public final RemoveBackgroundMainEditorFragment fragment;

    public NavigateToCropCoroutine(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment, jh.e_2 continuation) {
        super(2, continuation);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Object F(Object input, Object continuation) {
        return ((NavigateToCropCoroutine) i((String) input, (jh.e_2) continuation)).m(fh.n_2.a);
    }

    @Override
    public final jh.e_2 i(Object input, jh.e_2 continuation) {
        NavigateToCropCoroutine navigateToCropCoroutine = new NavigateToCropCoroutine(this.fragment, continuation);
        navigateToCropCoroutine.maskPath = input;
        return navigateToCropCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        com.facebook.appevents.i_2.E(obj);
        String str = (String) this.maskPath;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (str == null) {
            return unit;
        }
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        int tabIndex = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
        // bitmapPath comes from the cutout state's value at this moment, not from the emission
        // that started this run.
        String str2 = ((UiState) removeBackgroundMainEditorFragment.getCutoutViewModel().uiStateFlow.getValue()).bitmapPath;
        if (str2 == null) {
            return unit;
        }
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(removeBackgroundMainEditorFragment);
        // Only keys present in ToCropArgs's values map reach the Bundle; an absent key is left out
        // rather than written as null.
        ToCropArgs toCropArgs = new ToCropArgs(str2, str);
        Bundle bundle = new Bundle();
        if (toCropArgs.values.containsKey("bitmapPath")) {
            bundle.putString("bitmapPath", (String) toCropArgs.values.get("bitmapPath"));
        }
        if (toCropArgs.values.containsKey("maskPath")) {
            bundle.putString("maskPath", (String) toCropArgs.values.get("maskPath"));
        }
        // When the current destination defines the action to_crop, its target, options and default
        // args are used, the explicit arguments overriding them; otherwise to_crop is the
        // destination id.
        navController.navigate(R.id.to_crop, bundle);
        // The reset follows navigate, so if navigate throws, cropMaskPath keeps its value.
        k1_2 cropMaskPath = removeBackgroundMainEditorFragment.getEditorViewModel().cropMaskPath;
        do {
        } while (!cropMaskPath.j(cropMaskPath.getValue(), null));
        return unit;
    }
}
