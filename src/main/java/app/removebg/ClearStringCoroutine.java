/*
 * Clears the editor view model's pendingMessage once a non-null string arrives. F stores the
 * string in a fresh instance through i and runs m, which ignores the string's content and only
 * tests it against null.
 */
package app.removebg;

import hi.k1_2;

import lh.h_2;

import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class ClearStringCoroutine extends h_2 implements sh.e_2 {
    /**
     * String handed to i; only whether it is null matters to m.
     */
    public Object event;
    public final RemoveBackgroundMainEditorFragment fragment;

    public ClearStringCoroutine(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment, jh.e_2 continuation) {
        super(2, continuation);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Object F(Object input, Object continuation) {
        ClearStringCoroutine clearStringCoroutine = (ClearStringCoroutine) i((String) input, (jh.e_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        clearStringCoroutine.m(unit);
        return unit;
    }

    @Override
    public final jh.e_2 i(Object input, jh.e_2 continuation) {
        ClearStringCoroutine clearStringCoroutine = new ClearStringCoroutine(this.fragment, continuation);
        clearStringCoroutine.event = input;
        return clearStringCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        com.facebook.appevents.i_2.E(obj);
        // A null input leaves pendingMessage untouched, so clearing only follows a delivered
        // message.
        if (((String) this.event) != null) {
            RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
            int tabIndex = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
            k1_2 pendingMessage = removeBackgroundMainEditorFragment.getEditorViewModel().pendingMessage;
            do {
            } while (!pendingMessage.j(pendingMessage.getValue(), null));
        }
        return fh.n_2.a;
    }
}
