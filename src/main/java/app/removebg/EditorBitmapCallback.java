/*
 * One callback class whose action code chooses what it does with its argument: actions 0 and 3,
 * and any code other than 1 and 2, hand a bitmap to the editor view model, while 1 and 2 select a
 * tab in the fragment's tab bar. invoke dispatches on action and casts its argument to Bitmap or
 * View, so the caller must pass the matching type. EditorToolbarClickListener builds instances
 * with action 3 after Done and action 4 after Crop.
 */
package app.removebg;

import android.graphics.Bitmap;
import android.view.View;

import databinding.RemoveBackgroundMainEditorBinding;

import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

import th.l_2;

public final class EditorBitmapCallback extends l_2 implements sh.c_2 {
    /**
     * Fixed at construction; invoke and both handlers switch on it, so the three switches must
     * stay in step.
     */
    public final int action;
    public final RemoveBackgroundMainEditorFragment fragment;

    public EditorBitmapCallback(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment, int action) {
        super(1);
        this.action = action;
        this.fragment = removeBackgroundMainEditorFragment;
    }

    /**
     * Null bitmaps are ignored. Actions 0 and 3 build a UriLoadJob, every other action a
     * SourceBitmapJob, each with the view model and bitmap, and pass it to me.l_2.O together with
     * a value taken from the view model.
     */
    public final void onBitmapResult(Bitmap bitmap) {
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        switch (this.action) {
            case 0:
                if (bitmap != null) {
                    int tabIndex = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
                    EditorViewModel editorViewModel = removeBackgroundMainEditorFragment.getEditorViewModel();
                    editorViewModel.getClass();
                    me.l_2.O(com.facebook.internal.x_2.U(editorViewModel), null, 0, new UriLoadJob(editorViewModel, bitmap, null), 3);
                    return;
                }
                return;
            case 3:
                if (bitmap != null) {
                    int tabIndex2 = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
                    EditorViewModel editorViewModel2 = removeBackgroundMainEditorFragment.getEditorViewModel();
                    editorViewModel2.getClass();
                    me.l_2.O(com.facebook.internal.x_2.U(editorViewModel2), null, 0, new UriLoadJob(editorViewModel2, bitmap, null), 3);
                    return;
                }
                return;
            default:
                if (bitmap != null) {
                    int tabIndex3 = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
                    EditorViewModel editorViewModel3 = removeBackgroundMainEditorFragment.getEditorViewModel();
                    editorViewModel3.getClass();
                    me.l_2.O(com.facebook.internal.x_2.U(editorViewModel3), null, 0, new SourceBitmapJob(editorViewModel3, bitmap, null), 3);
                    return;
                }
                return;
        }
    }

    /**
     * Action 1 selects the second tab (index 1) and every other action the first (index 0); if the
     * tab does not exist nothing happens.
     */
    public final void onViewClick(View view) {
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        switch (this.action) {
            case 1:
                ka.a_2.o(view, "it");
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding);
                com.google.android.material.tabs.TabLayout.Tab secondTab = removeBackgroundMainEditorBinding.tabs.getTabAt(1);
                if (secondTab != null) {
                    secondTab.select();
                    return;
                }
                return;
            default:
                ka.a_2.o(view, "it");
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding2 = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding2);
                com.google.android.material.tabs.TabLayout.Tab firstTab = removeBackgroundMainEditorBinding2.tabs.getTabAt(0);
                if (firstTab != null) {
                    firstTab.select();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Actions 1 and 2 treat the argument as a View and every other code as a Bitmap, so a
        // non-null argument of the wrong type throws ClassCastException.
        switch (this.action) {
            case 0:
                onBitmapResult((Bitmap) obj);
                return unit;
            case 1:
                onViewClick((View) obj);
                return unit;
            case 2:
                onViewClick((View) obj);
                return unit;
            case 3:
                onBitmapResult((Bitmap) obj);
                return unit;
            default:
                onBitmapResult((Bitmap) obj);
                return unit;
        }
    }
}
