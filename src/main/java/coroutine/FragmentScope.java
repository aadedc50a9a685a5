package coroutine;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

import app.dialog.DialogViewModel;
import app.dialog.TierSelectionDialogFragment;

/** Coroutines a fragment starts in its view's lifecycle. */
public final class FragmentScope {
    private FragmentScope() {
    }

    /**
     * Hands each sale percentage of the tier sheet's view model to observer, the latest one
     * replacing a running call, while the sheet's view lives.
     */
    @SuppressWarnings("unchecked")
    public static void launch(TierSelectionDialogFragment fragment, Function2 observer) {
        // The cast assumes the lazy holds a DialogViewModel. getValue creates it on first use.
        DialogViewModel viewModel = (DialogViewModel) fragment.viewModelLazy.getValue();
        // getViewLifecycleOwner throws when the fragment has no view, so call this between
        // onCreateView and onDestroyView. collectLatest cancels a running observer call when a
        // newer percentage arrives.
        me.l_2.O(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, 0,
                (scope, continuation) -> FlowKt.collectLatest(viewModel.salePercent, observer, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
