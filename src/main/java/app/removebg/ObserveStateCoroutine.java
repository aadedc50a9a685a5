/*
 * Turns each ProgressLoading value into UI work on the fragment's view lifecycle. A non-null value
 * starts a ShowLoadingCoroutine with its optional message id, and null starts a BlockViewHider. F
 * stores the value in a fresh instance through i and runs m; both jobs are queued with
 * launchWhenStarted on an object obtained from the view lifecycle owner.
 */
package app.removebg;

import lh.h_2;

import app.ui.state.ProgressLoading;

import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class ObserveStateCoroutine extends h_2 implements sh.e_2 {
    /**
     * Value handed to i; may be null, which m answers by hiding the block view.
     */
    public Object progress;
    public final RemoveBackgroundMainEditorFragment fragment;
    /**
     * Carried into every new instance by i; m does not read it.
     */
    public final ei.b0_2 scope;

    public ObserveStateCoroutine(ei.b0_2 coroutineScope, RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment, jh.e_2 continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Object F(Object input, Object continuation) {
        ObserveStateCoroutine observeStateCoroutine = (ObserveStateCoroutine) i((ProgressLoading) input, (jh.e_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        observeStateCoroutine.m(unit);
        return unit;
    }

    @Override
    public final jh.e_2 i(Object input, jh.e_2 continuation) {
        ObserveStateCoroutine observeStateCoroutine = new ObserveStateCoroutine(this.scope, this.fragment, continuation);
        observeStateCoroutine.progress = input;
        return observeStateCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        com.facebook.appevents.i_2.E(obj);
        ProgressLoading progressLoading = (ProgressLoading) this.progress;
        // handled stays null only when progressLoading is null, and that selects the hide path
        // below.
        Object handled = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (progressLoading != null) {
            // A message id of 0 means the loading indicator has no text
            Integer valueOf = !Boolean.valueOf(progressLoading.messageRes != 0).booleanValue() ? null : new Integer(progressLoading.messageRes);
            RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
            int tabIndex = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
            // getViewLifecycleOwner throws when the fragment has no view, so this must run between
            // view creation and destruction.
            x7.k_2.e(removeBackgroundMainEditorFragment.getViewLifecycleOwner()).launchWhenStarted(new ShowLoadingCoroutine(valueOf, this.fragment, (jh.e_2) null));
            handled = unit;
        }
        if (handled == null) {
            RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment2 = this.fragment;
            int tabIndex2 = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
            x7.k_2.e(removeBackgroundMainEditorFragment2.getViewLifecycleOwner()).launchWhenStarted(new BlockViewHider(this.fragment, (jh.e_2) null));
        }
        return unit;
    }
}
