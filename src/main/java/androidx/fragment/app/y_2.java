package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.n1_2;

/**
 * Fragment under its shrunk name: subclasses write onViewCreated as M; k is getActivity, s
 * getViewLifecycleOwner and b the default view model creation extras.
 */
public abstract class y_2 extends Fragment implements n1_2 {
    public void M(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first, so the base fragment's view setup is done before the subclass's M.
        super.onViewCreated(view, savedInstanceState);
        M(view, savedInstanceState);
    }

    public final FragmentActivity k() {
        // This is null while the fragment is detached; P throws instead.
        return getActivity();
    }

    /** requireActivity. */
    public final FragmentActivity P() {
        return requireActivity();
    }

    /** requireContext. */
    public final android.content.Context Q() {
        return requireContext();
    }

    public final LifecycleOwner s() {
        // This throws IllegalStateException when the fragment has no view, before onCreateView or
        // after onDestroyView.
        return getViewLifecycleOwner();
    }

    public final q3.f_2 b() {
        return new q3.f_2(getDefaultViewModelCreationExtras());
    }
}
