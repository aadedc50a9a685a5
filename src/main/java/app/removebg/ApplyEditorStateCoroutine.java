/*
 * Copies one UiState from the cutout view model into the editor view model and editor view. F
 * hands the input to i, which builds a fresh instance holding it in state, then runs m on that
 * instance. m first mirrors the loading progress and mask path, then takes one of three branches:
 * pushHistory records an undo snapshot before replacing both bitmaps, clearHistory wipes all undo
 * and redo data, and otherwise only the values present in the input are merged in. Every update to
 * a shared state holder goes through a retry loop on its j method.
 */
package app.removebg;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import app.garravio.UiState;

import databinding.RemoveBackgroundMainEditorBinding;

import hi.k1_2;

import java.util.Stack;

import lh.h_2;

import ixvelio.app.valvotec.screen.removebg.customview.RemoveBackgroundEditorView;
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class ApplyEditorStateCoroutine extends h_2 implements sh.e_2 {
    /**
     * Input captured by i; m casts it to UiState, so F must be called with a UiState.
     */
    public Object state;
    /**
     * Fragment whose view models and binding m reads and writes; i passes it unchanged to each new
     * instance.
     */
    public final RemoveBackgroundMainEditorFragment fragment;

    public ApplyEditorStateCoroutine(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment, jh.e_2 continuation) {
        super(2, continuation);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Object F(Object input, Object continuation) {
        // The body runs on a new instance rather than on this one, so each input gets its own
        // state field.
        return ((ApplyEditorStateCoroutine) i((UiState) input, (jh.e_2) continuation)).m(fh.n_2.a);
    }

    @Override
    public final jh.e_2 i(Object input, jh.e_2 continuation) {
        ApplyEditorStateCoroutine applyEditorStateCoroutine = new ApplyEditorStateCoroutine(this.fragment, continuation);
        applyEditorStateCoroutine.state = input;
        return applyEditorStateCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        com.facebook.appevents.i_2.E(obj);
        UiState uiState = (UiState) this.state;
        int tabIndex = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        // Progress is copied without a null check, so a null progressLoading is stored as null.
        k1_2 loadingState = removeBackgroundMainEditorFragment.getEditorViewModel().loadingState;
        // Compare-and-set loops retry until the state flow accepts the update
        do {
        } while (!loadingState.j(loadingState.getValue(), uiState.progressLoading));
        String str2 = uiState.maskPath;
        // A null mask path leaves the previously saved path in place.
        if (str2 != null) {
            RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment2 = this.fragment;
            removeBackgroundMainEditorFragment2.getEditorViewModel().savedPath = str2;
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Bitmap bitmap = uiState.editingBitmap;
        Bitmap bitmap2 = uiState.maskBitmap;
        // pushHistory is tested before clearHistory, so a state with both flags set only records
        // history and never clears it.
        if (uiState.pushHistory) {
            EditorViewModel editorViewModel = this.fragment.getEditorViewModel();
            String str3 = uiState.editingBitmapPath;
            String str4 = uiState.maskBitmapPath;
            Rect rect2 = uiState.cropRect;
            editorViewModel.getClass();
            // The snapshot and bitmap swap need both bitmaps; if either is null the history is
            // left as it was, yet the cutout state below is still rewritten.
            if (!(bitmap == null || bitmap2 == null)) {
                // buildParams(false) runs before the editor state is replaced, so the pushed
                // snapshot holds the values undo will restore.
                EditorParams buildParams = editorViewModel.buildParams(false);
                BrushStacks brushStacks = editorViewModel.brushStacks;
                brushStacks.getClass();
                brushStacks.undoBrushActions.add(buildParams);
                // Pushing a new snapshot empties the redo list, so redo cannot replay a state from
                // a branch that was replaced.
                brushStacks.redoBrushActions.clear();
                editorViewModel.undoStack = null;
                editorViewModel.redoStack = null;
                k1_2 editorState;
                Object current;
                do {
                    editorState = editorViewModel.editorState;
                    current = editorState.getValue();
                } while (!editorState.j(current, MainEditorUiModel.copy((MainEditorUiModel) current, bitmap, bitmap2, rect2, str3, str4, null, null, 480)));
            }
            // This rewrite through UiState.copy, with false in both boolean slots, runs whether or
            // not the bitmaps were non-null.
            k1_2 cutoutState = this.fragment.getCutoutViewModel().uiStateFlow;
            Object currentCutout;
            do {
                currentCutout = cutoutState.getValue();
            } while (!cutoutState.j(currentCutout, UiState.copy((UiState) currentCutout, null, null, null, null, null, null, null, null, false, false, null, 1535)));
        } else if (uiState.clearHistory) {
            // Unlike the pushHistory path, no snapshot is taken and the bitmaps from the input are
            // passed on without a null check.
            EditorViewModel editorViewModel2 = this.fragment.getEditorViewModel();
            Bitmap bitmap3 = uiState.editingBitmap;
            String str5 = uiState.editingBitmapPath;
            Bitmap bitmap4 = uiState.maskBitmap;
            String str6 = uiState.maskBitmapPath;
            BrushStacks brushStacks2 = editorViewModel2.brushStacks;
            brushStacks2.undoBrushActions.clear();
            brushStacks2.redoBrushActions.clear();
            editorViewModel2.undoStack = null;
            editorViewModel2.redoStack = null;
            k1_2 editorState;
            Object current;
            do {
                editorState = editorViewModel2.editorState;
                current = editorState.getValue();
            } while (!editorState.j(current, MainEditorUiModel.copy((MainEditorUiModel) current, bitmap3, bitmap4, null, str5, str6, null, null, 480)));
            RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding = this.fragment.binding;
            // The view's own undo and redo stacks are swapped for new empty Stacks only while a
            // binding and its editor view exist; without them only the view model is cleared.
            if (removeBackgroundMainEditorBinding != null) {
                RemoveBackgroundEditorView editorView = removeBackgroundMainEditorBinding.editorView;
                if (editorView != null) {
                    editorView.setUndoRedoStacks(new Stack<>(), new Stack<>());
                }
            }
            k1_2 cutoutState = this.fragment.getCutoutViewModel().uiStateFlow;
            Object currentCutout;
            do {
                currentCutout = cutoutState.getValue();
            } while (!cutoutState.j(currentCutout, UiState.copy((UiState) currentCutout, null, null, null, null, null, null, null, null, false, false, null, 1791)));
        } else {
            // Each bitmap and the result Uri are merged in a separate update and skipped when
            // null.
            if (bitmap != null) {
                EditorViewModel editorViewModel3 = this.fragment.getEditorViewModel();
                String str7 = uiState.editingBitmapPath;
                editorViewModel3.getClass();
                k1_2 editorState;
                Object current;
                do {
                    editorState = editorViewModel3.editorState;
                    current = editorState.getValue();
                } while (!editorState.j(current, MainEditorUiModel.copy((MainEditorUiModel) current, bitmap, null, null, str7, null, null, null, 502)));
            }
            if (bitmap2 != null) {
                EditorViewModel editorViewModel4 = this.fragment.getEditorViewModel();
                String str8 = uiState.maskBitmapPath;
                editorViewModel4.getClass();
                k1_2 editorState;
                Object current;
                do {
                    editorState = editorViewModel4.editorState;
                    current = editorState.getValue();
                } while (!editorState.j(current, MainEditorUiModel.copy((MainEditorUiModel) current, null, bitmap2, null, null, str8, null, null, 493)));
            }
            if (uiState.rmbgUri != null) {
                EditorViewModel editorViewModel5 = this.fragment.getEditorViewModel();
                Uri uri2 = uiState.rmbgUri;
                k1_2 editorState = editorViewModel5.editorState;
                Object current;
                do {
                    current = editorState.getValue();
                } while (!editorState.j(current, MainEditorUiModel.copy((MainEditorUiModel) current, null, null, null, null, null, null, uri2, 255)));
            }
            EditorViewModel editorViewModel6 = this.fragment.getEditorViewModel();
            // The crop rectangle is written on every pass through this branch, even when it is
            // null.
            Rect rect3 = uiState.cropRect;
            k1_2 editorState = editorViewModel6.editorState;
            Object current;
            do {
                current = editorState.getValue();
            } while (!editorState.j(current, MainEditorUiModel.copy((MainEditorUiModel) current, null, null, rect3, null, null, null, null, 507)));
        }
        // m never suspends; it always returns Unit.
        return unit;
    }
}
