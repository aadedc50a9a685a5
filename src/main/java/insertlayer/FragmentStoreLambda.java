/*
 * Deferred lookup that, each time it is invoked, returns the default view-model creation extras of
 * the stored fragment's activity. The index is kept per instance, but every branch of both
 * switches leads to the same lookup, so two instances differing only in index behave alike.
 */
package insertlayer;

import androidx.fragment.app.y_2;

import callbacks.AdWatchCallback;

import functions.ArityLambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class FragmentStoreLambda extends ArityLambda implements AdWatchCallback {
    /**
     * Selects a switch branch only; no branch reads it for any other purpose.
     */
    public final int index;
    public final y_2 fragment;

    public FragmentStoreLambda(y_2 fragment, int i) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    // Every variant reads the extras from the fragment's host.
    public final CreationExtras getFactory() {
        int i = this.index;
        y_2 fragment = this.fragment;
        switch (i) {
            case 0:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        // Each call goes back through getFactory, so the extras are fetched fresh every time and
        // never cached here.
        switch (this.index) {
            case 0:
                return getFactory();
            case 1:
                return getFactory();
            case 2:
                return getFactory();
            default:
                return getFactory();
        }
    }
}
