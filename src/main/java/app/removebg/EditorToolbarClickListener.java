/*
 * Handles toolbar clicks in the background-removal editor, the action code choosing the command: 0
 * back, 1 done, 2 reset, 3 crop, 4 undo and any other code redo. Undo and redo work on two levels:
 * while the brush view has strokes to move, they shift strokes between its undoStack and
 * redoStack; otherwise they swap whole EditorParams snapshots through the view model's BrushStacks
 * and restore them with applyEditorState. Done, reset, crop, undo and redo each pass an event name
 * and an empty Bundle to ob.a_2.
 */
package app.removebg;

import android.os.Bundle;
import android.view.View;

import app.garravio.CutoutViewModel;
import app.garravio.UiState;

import databinding.RemoveBackgroundMainEditorBinding;

import ixvelio.app.valvotec.screen.removebg.customview.BrushImageView;
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class EditorToolbarClickListener implements View.OnClickListener {
    public final RemoveBackgroundMainEditorFragment fragment;
    /**
     * Set by whoever builds the listener; onClick switches on it, and unknown codes fall through
     * to redo.
     */
    public final int action;

    public EditorToolbarClickListener(RemoveBackgroundMainEditorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        switch (this.action) {
            case 0:
                int tabIndex0 = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
                ka.a_2.o(removeBackgroundMainEditorFragment, "this$0");
                removeBackgroundMainEditorFragment.handleBackPress();
                return;
            case 1:
                int tabIndex1 = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
                ka.a_2.o(removeBackgroundMainEditorFragment, "this$0");
                Bundle doneParams = new Bundle();
                // The event is passed before the edit check, so it is sent even when the activity
                // then closes without saving.
                ob.a_2.a().a.b(null, "EDIT_CUTOUT_CLICK_DONE", doneParams, false);
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding);
                // Nothing was edited: leave without saving
                if (!removeBackgroundMainEditorBinding.editorView.hasUndoHistory()) {
                    // The double negation means the activity finishes only when the snapshot list
                    // is also empty; history of either kind goes on to save.
                    if (!(!removeBackgroundMainEditorFragment.getEditorViewModel().brushStacks.undoBrushActions.isEmpty())) {
                        removeBackgroundMainEditorFragment.requireActivity().finish();
                        return;
                    }
                }
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding2 = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding2);
                // With action 3 the callback sends the bitmap it receives into a UriLoadJob on the
                // editor view model.
                EditorBitmapCallback editorBitmapCallback = new EditorBitmapCallback(removeBackgroundMainEditorFragment, 3);
                removeBackgroundMainEditorBinding2.editorView.requestBrushData(editorBitmapCallback);
                return;
            case 2:
                int tabIndex2 = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
                ka.a_2.o(removeBackgroundMainEditorFragment, "this$0");
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding3 = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding3);
                BrushImageView brushImageView = (BrushImageView) removeBackgroundMainEditorBinding3.editorView.binding.brushImageView;
                // Reset removes all strokes, then redraws and passes both now-empty stacks to the
                // listener, so anything watching them sees no undo or redo left.
                brushImageView.undoStack.clear();
                brushImageView.redoStack.clear();
                brushImageView.invalidate();
                sh.e_2 menuCallback = brushImageView.listener;
                if (menuCallback != null) {
                    menuCallback.F(brushImageView.undoStack, brushImageView.redoStack);
                }
                CutoutViewModel cutoutViewModel = removeBackgroundMainEditorFragment.getCutoutViewModel();
                String str = ((UiState) cutoutViewModel.uiStateFlow.getValue()).bitmapPath;
                String str2 = ((UiState) cutoutViewModel.uiStateFlow.getValue()).maskPath;
                // The cutout is reloaded from its stored bitmap and mask paths only when both are
                // set; if either is null only the strokes are cleared.
                if (!(str == null || str2 == null)) {
                    cutoutViewModel.loadCutout(str, str2, null, true);
                }
                Bundle resetParams = new Bundle();
                ob.a_2.a().a.b(null, "EDIT_CUTOUT_CLICK_RESET", resetParams, false);
                return;
            case 3:
                int tabIndex3 = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
                ka.a_2.o(removeBackgroundMainEditorFragment, "this$0");
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding4 = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding4);
                // Action 4 reaches the callback's default branch, which hands the bitmap to a
                // SourceBitmapJob.
                EditorBitmapCallback editorBitmapCallback2 = new EditorBitmapCallback(removeBackgroundMainEditorFragment, 4);
                removeBackgroundMainEditorBinding4.editorView.requestBrushData(editorBitmapCallback2);
                Bundle cropParams = new Bundle();
                ob.a_2.a().a.b(null, "EDIT_CUTOUT_CLICK_CROP", cropParams, false);
                return;
            case 4:
                int tabIndex4 = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
                ka.a_2.o(removeBackgroundMainEditorFragment, "this$0");
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding5 = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding5);
                // Stroke-level undo takes priority; the snapshot list is used only when the editor
                // view reports no undo history.
                if (removeBackgroundMainEditorBinding5.editorView.hasUndoHistory()) {
                    RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding6 = removeBackgroundMainEditorFragment.binding;
                    ka.a_2.j(removeBackgroundMainEditorBinding6);
                    BrushImageView brushImageView2 = (BrushImageView) removeBackgroundMainEditorBinding6.editorView.binding.brushImageView;
                    // This second check guards pop against an empty stack.
                    if (!brushImageView2.undoStack.isEmpty()) {
                        // The undone stroke moves onto redoStack so redo can bring it back.
                        brushImageView2.redoStack.add(brushImageView2.undoStack.pop());
                        brushImageView2.invalidate();
                        sh.e_2 menuCallback2 = brushImageView2.listener;
                        if (menuCallback2 != null) {
                            menuCallback2.F(brushImageView2.undoStack, brushImageView2.redoStack);
                        }
                    }
                } else {
                    EditorViewModel editorViewModel = removeBackgroundMainEditorFragment.getEditorViewModel();
                    // buildParams(true) captures the current state, but it is pushed to the redo
                    // list only when there is a snapshot to undo to, so an empty undo list leaves
                    // both lists unchanged.
                    EditorParams buildParams = editorViewModel.buildParams(true);
                    BrushStacks brushStacks = editorViewModel.brushStacks;
                    brushStacks.getClass();
                    EditorParams editorParams = null;
                    if (!brushStacks.undoBrushActions.isEmpty()) {
                        editorParams = (EditorParams) brushStacks.undoBrushActions.pop();
                        brushStacks.redoBrushActions.add(buildParams);
                    }
                    if (editorParams != null) {
                        // Nothing is applied when the undo list was empty.
                        removeBackgroundMainEditorFragment.applyEditorState(editorParams);
                    }
                }
                Bundle undoParams = new Bundle();
                ob.a_2.a().a.b(null, "EDIT_CUTOUT_CLICK_UNDO", undoParams, false);
                return;
            default:
                int tabIndex5 = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
                ka.a_2.o(removeBackgroundMainEditorFragment, "this$0");
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding7 = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding7);
                // Redo checks the brush view's redoStack directly rather than hasUndoHistory, so
                // strokes waiting to be redone win over snapshots.
                if (!((BrushImageView) removeBackgroundMainEditorBinding7.editorView.binding.brushImageView).redoStack.isEmpty()) {
                    RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding8 = removeBackgroundMainEditorFragment.binding;
                    ka.a_2.j(removeBackgroundMainEditorBinding8);
                    BrushImageView brushImageView3 = (BrushImageView) removeBackgroundMainEditorBinding8.editorView.binding.brushImageView;
                    if (!brushImageView3.redoStack.isEmpty()) {
                        brushImageView3.undoStack.add(brushImageView3.redoStack.pop());
                        brushImageView3.invalidate();
                        sh.e_2 menuCallback3 = brushImageView3.listener;
                        if (menuCallback3 != null) {
                            menuCallback3.F(brushImageView3.undoStack, brushImageView3.redoStack);
                        }
                    }
                } else {
                    EditorViewModel editorViewModel2 = removeBackgroundMainEditorFragment.getEditorViewModel();
                    // Here buildParams gets false, unlike undo's true, and the current state goes
                    // to the undo list only when a redo snapshot exists.
                    EditorParams buildParams2 = editorViewModel2.buildParams(false);
                    BrushStacks brushStacks2 = editorViewModel2.brushStacks;
                    brushStacks2.getClass();
                    EditorParams editorParams2 = null;
                    if (!brushStacks2.redoBrushActions.isEmpty()) {
                        editorParams2 = (EditorParams) brushStacks2.redoBrushActions.pop();
                        brushStacks2.undoBrushActions.add(buildParams2);
                    }
                    if (editorParams2 != null) {
                        removeBackgroundMainEditorFragment.applyEditorState(editorParams2);
                    }
                }
                Bundle redoParams = new Bundle();
                ob.a_2.a().a.b(null, "EDIT_CUTOUT_CLICK_REDO", redoParams, false);
                return;
        }
    }
}
