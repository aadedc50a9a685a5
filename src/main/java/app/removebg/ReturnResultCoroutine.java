/*
 * Ends the editor with a result: when a non-null Uri arrives, it is placed in an Intent, set as
 * the host activity's result, and the activity is finished. F stores the Uri in a fresh instance
 * through i and runs m on it.
 */
package app.removebg;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.valvotec.base.BaseActivity;

import lh.h_2;

import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class ReturnResultCoroutine extends h_2 implements sh.e_2 {
    /**
     * Set by i; m casts it to Uri.
     */
    public Object resultUri;
    public final RemoveBackgroundMainEditorFragment fragment;

    public ReturnResultCoroutine(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment, jh.e_2 continuation) {
        super(2, continuation);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Object F(Object input, Object continuation) {
        return ((ReturnResultCoroutine) i((Uri) input, (jh.e_2) continuation)).m(fh.n_2.a);
    }

    @Override
    public final jh.e_2 i(Object input, jh.e_2 continuation) {
        ReturnResultCoroutine returnResultCoroutine = new ReturnResultCoroutine(this.fragment, continuation);
        returnResultCoroutine.resultUri = input;
        return returnResultCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        com.facebook.appevents.i_2.E(obj);
        Uri uri = (Uri) this.resultUri;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (uri == null) {
            return unit;
        }
        androidx.fragment.app.FragmentActivity hostActivity = this.fragment.getActivity();
        Activity activity = null;
        // Only a BaseActivity host receives the result; with any other host, or none, this run
        // does nothing.
        if (hostActivity instanceof BaseActivity) {
            activity = (BaseActivity) hostActivity;
        }
        if (activity != null) {
            Intent intent = new Intent();
            intent.setData(uri);
            // -1 is Activity.RESULT_OK, so the caller sees success with the Uri as the Intent's
            // data.
            activity.setResult(-1, intent);
            activity.finish();
        }
        return unit;
    }
}
