package app.removebg;

import android.content.Context;
import android.os.Bundle;

import ag.o1_2;

import app.garravio.UiState;

import hi.k1_2;

import lh.h_2;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

import app.navigation.k0_2;

/**
 * Opens the crop screen with the current bitmap path and the emitted mask path, then clears the
 * request.
 */
public final class NavigateToCropCoroutine extends h_2 implements sh.e_2 {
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
        kh.a_2 suspended = kh.a_2.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);
        String str = (String) this.maskPath;
        fh.n_2 unit = fh.n_2.a;
        // A null mask path or a missing bitmap path skips navigation and leaves cropMaskPath set.
        if (str == null) {
            return unit;
        }
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        int tabIndex = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
        String str2 = ((UiState) removeBackgroundMainEditorFragment.getCutoutViewModel().uiStateFlow.getValue()).bitmapPath;
        if (str2 == null) {
            return unit;
        }
        y3.r_2 navController = r7.d_2.d(removeBackgroundMainEditorFragment);
        ToCropArgs toCropArgs = new ToCropArgs(str2, str);
        navController.getClass();
        Bundle bundle = new Bundle();
        if (toCropArgs.values.containsKey("bitmapPath")) {
            bundle.putString("bitmapPath", (String) toCropArgs.values.get("bitmapPath"));
        }
        if (toCropArgs.values.containsKey("maskPath")) {
            bundle.putString("maskPath", (String) toCropArgs.values.get("maskPath"));
        }
        // With an empty back stack the graph itself is treated as the current destination.
        y3.d0_2 currentDestination = navController.g.isEmpty() ? navController.c : ((y3.l_2) navController.g.last()).d;
        if (currentDestination == null) {
            throw new IllegalStateException("no current navigation node");
        }
        y3.e_2 navAction = currentDestination.g();
        k0_2 navOptions = null;
        Bundle bundle2 = null;
        int destinationId;
        // When the current destination defines the action, its target, options and default args
        // are used; otherwise to_crop is the destination id.
        if (navAction != null) {
            k0_2 actionOptions = navAction.b;
            Bundle bundle3 = navAction.c;
            int actionDestinationId = navAction.a;
            if (bundle3 != null) {
                bundle2 = new Bundle();
                bundle2.putAll(bundle3);
            }
            navOptions = actionOptions;
            destinationId = actionDestinationId;
        } else {
            destinationId = R.id.to_crop;
        }
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        // Explicit arguments are added last, so they override the action's defaults.
        bundle2.putAll(bundle);
        int popUpToId;
        // Destination id 0 is valid only as a pure pop-up-to with options; otherwise it throws.
        if (destinationId == 0 && navOptions != null && (popUpToId = navOptions.c) != -1) {
            if (navController.m(popUpToId, navOptions.d, false)) {
                navController.b();
            }
        } else {
            if (destinationId == 0) {
                throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo".toString());
            }
            y3.d0_2 destination = navController.c(destinationId);
            if (destination == null) {
                int destinationField = y3.d0_2.l;
                Context context = navController.a;
                String resolveResourceName = y3.v_2.t(destinationId, context);
                if (navAction != null) {
                    StringBuilder message = o1_2.r("Navigation destination ", resolveResourceName, " referenced from action ");
                    message.append(y3.v_2.t(R.id.to_crop, context));
                    message.append(" cannot be found from the current destination ");
                    message.append(currentDestination);
                    throw new IllegalArgumentException(message.toString().toString());
                }
                throw new IllegalArgumentException("Navigation action/destination " + resolveResourceName + " cannot be found from the current destination " + currentDestination);
            }
            navController.k(destination, bundle2, navOptions);
        }
        // Reset only after navigating, so the same mask path cannot open crop twice.
        k1_2 cropMaskPath = removeBackgroundMainEditorFragment.getEditorViewModel().cropMaskPath;
        do {
        } while (!cropMaskPath.j(cropMaskPath.getValue(), null));
        return unit;
    }
}
