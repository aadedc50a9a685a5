/*
 * Exposes DialogFragment under short names and lets subclasses hook lifecycle steps through B, C,
 * M and K. The framework overrides call these hooks after caching the arguments or the current
 * dialog in public fields. A subclass overriding a hook should call its super method, because the
 * framework's own onCreate, onCreateView, onViewCreated and onStart run there.
 */
package androidx.fragment.app;

import android.os.Bundle;

/**
 * DialogFragment under its shrunk name: W is dismiss, b0 setCancelable, d0 show and T
 * setArguments.
 */
public class o_2 extends DialogFragment {
    public final void W() {
        dismiss();
    }

    public final void b0(boolean cancelable) {
        setCancelable(cancelable);
    }

    public final void d0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void T(Bundle args) {
        setArguments(args);
    }

    /** mStyle and mTheme: set in B, applied with setStyle once B returns. */
    public int N0;
    public int O0;
    /** The dialog (getDialog()), refreshed before each lifecycle callback below. */
    public android.app.Dialog U0;
    /** The arguments (getArguments()). */
    public Bundle h;

    /** onCreate. */
    public void B(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Filled before B runs, so B can read the arguments from h.
        h = getArguments();
        B(savedInstanceState);
        // Skipped when both are zero, so a subclass that sets neither keeps the style already in
        // effect. Setting either one passes both to setStyle.
        if (N0 != 0 || O0 != 0) {
            setStyle(N0, O0);
        }
    }

    /** onCreateView. */
    public android.view.View C(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        // Taken just before C runs, so C reads the dialog as it is at this moment.
        U0 = getDialog();
        return C(inflater, container, savedInstanceState);
    }

    /** onViewCreated. */
    public void M(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        U0 = getDialog();
        M(view, savedInstanceState);
    }

    /** onStart. */
    public void K() {
        super.onStart();
    }

    @Override
    public void onStart() {
        U0 = getDialog();
        K();
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss). */
    public final void X(boolean allowStateLoss, boolean fromOnDismiss) {
        // With allowStateLoss the dismissal uses dismissAllowingStateLoss, which does not throw
        // after state has been saved. Otherwise plain dismiss is called.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** getResources(). */
    public final android.content.res.Resources p() {
        return getResources();
    }

    /** getString(resId, formatArgs). */
    public final String r(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** requireContext(). */
    public final android.content.Context Q() {
        return requireContext();
    }

    /** startActivity(intent). */
    public final void U(android.content.Intent intent) {
        startActivity(intent);
    }
}
