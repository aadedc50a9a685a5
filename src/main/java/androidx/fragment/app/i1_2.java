package androidx.fragment.app;

/**
 * Merged fragment lambdas (shrunk into one class), told apart by kind. Kinds 1, 7, 10 and 13 give
 * the fragment itself, as the owner of its own view model store; 5, 8 and 11 the activity's view
 * model store and 6, 9 and 12 the activity's default view model factory.
 */
public final class i1_2 implements sh.a_2 {
    public final int kind;
    public final Fragment fragment;

    public i1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            case 7:
            case 10:
            case 13:
                // These kinds return the fragment itself as its own view model store owner.
                return fragment;
            // The insert-layer pages share the activity's view model: its store, then its factory.
            case 5:
            case 8:
            case 11:
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // these kinds may only run while it is attached.
                return fragment.requireActivity().getViewModelStore();
            case 6:
            case 9:
            case 12:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
