/*
 * Closes the host activity's loading dialog and hides the fragment's block view. F builds a fresh
 * instance through i, which ignores its input, and runs m on it with Unit.
 */
package app.removebg;

import android.view.View;

import app.valvotec.base.BaseActivity;

import databinding.RemoveBackgroundMainEditorBinding;

import lh.h_2;

import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class BlockViewHider extends h_2 implements sh.e_2 {
    public final RemoveBackgroundMainEditorFragment fragment;

    public BlockViewHider(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment, jh.e_2 continuation) {
        super(2, continuation);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Object F(Object input, Object continuation) {
        BlockViewHider blockViewHider = (BlockViewHider) i((ei.b0_2) input, (jh.e_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        blockViewHider.m(unit);
        return unit;
    }

    @Override
    public final jh.e_2 i(Object input, jh.e_2 continuation) {
        return new BlockViewHider(this.fragment, continuation);
    }

    @Override
    public final Object m(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        com.facebook.appevents.i_2.E(obj);
        // The dialog is dismissed only when the host is a BaseActivity with a non-null
        // loadingDialog; any other host skips straight to hiding the view.
        androidx.fragment.app.FragmentActivity hostActivity = this.fragment.getActivity();
        BaseActivity baseActivity = null;
        if (hostActivity instanceof BaseActivity) {
            baseActivity = (BaseActivity) hostActivity;
        }
        if (baseActivity != null) {
            androidx.fragment.app.DialogFragment dialog = baseActivity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // binding is dereferenced just below, so this must run while the fragment's view binding
        // is set.
        RemoveBackgroundMainEditorBinding binding = this.fragment.binding;
        ka.a_2.j(binding);
        View view = binding.blockView;
        ka.a_2.l(view, "blockView");
        // 8 is View.GONE, so the block view also stops taking layout space.
        view.setVisibility(8);
        return fh.n_2.a;
    }
}
