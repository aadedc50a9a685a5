package app.removebg;

import flows.MutableStateFlow;
import flows.StateFlows;

import app.billing.StorageHolder;

import app.ui.state.ProgressLoading;

import app.valvotec.base.EventViewModel;

import java.util.Stack;

/**
 * Holds the remove-background editor state as flows, plus the stroke stacks.
 */
public final class EditorViewModel extends EventViewModel {
    public final BrushStacks brushStacks;
    public final MutableStateFlow cropRectState;
    public final MutableStateFlow editingBitmap;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow maskBitmap;
    public Stack redoStack;
    public String savedPath;
    public final StorageHolder savedStateHandle;
    public final MutableStateFlow uiState3;
    public Stack undoStack;

    public EditorViewModel(StorageHolder storageHolder) {
        this.savedStateHandle = storageHolder;
        // The first UI state has no images or paths and starts in ERASE mode.
        this.uiState3 = StateFlows.create(new MainEditorUiModel(null, null, null, null, null, BrushMode.ERASE, null, false, null));
        this.editingBitmap = StateFlows.create(null);
        this.loadingState = StateFlows.create(null);
        this.maskBitmap = StateFlows.create(null);
        this.cropRectState = StateFlows.create(null);
        this.brushStacks = new BrushStacks();
    }

    public static final void clearLoadingState(EditorViewModel editorViewModel) {
        MutableStateFlow mutableStateFlow = editorViewModel.loadingState;
        Object value;
        // Compare-and-set loop so that a concurrent update cannot be lost; it retries until the
        // replacement applies.
        do {
            value = mutableStateFlow.getValue();
            ProgressLoading progressLoading = (ProgressLoading) value;
        } while (!mutableStateFlow.compareAndSet(value, null));
    }

    public static void startLoading(EditorViewModel editorViewModel) {
        MutableStateFlow mutableStateFlow = editorViewModel.loadingState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
            ProgressLoading progressLoading = (ProgressLoading) value;
        } while (!mutableStateFlow.compareAndSet(value, new ProgressLoading(0)));
    }

    /**
     * redoOnly passes only the redo stack with an empty undo stack; otherwise only the undo stack
     * with an empty redo stack.
     */
    public final EditorParams buildParams(boolean redoOnly) {
        Stack undo;
        Stack redo;
        if (redoOnly) {
            undo = new Stack();
        } else {
            undo = this.undoStack;
        }
        if (redoOnly) {
            redo = this.redoStack;
        } else {
            redo = new Stack();
        }
        MutableStateFlow uiState = this.uiState3;
        String editingPath = ((MainEditorUiModel) uiState.getValue()).editingBitmapPath;
        String maskPath = ((MainEditorUiModel) uiState.getValue()).maskBitmapPath;
        // Null stacks become new empty stacks and null paths become empty strings, so EditorParams
        // always gets non-null stacks and paths.
        return new EditorParams(undo == null ? new Stack() : undo, redo == null ? new Stack() : redo, editingPath == null ? "" : editingPath, maskPath == null ? "" : maskPath, ((MainEditorUiModel) uiState.getValue()).cropRect);
    }
}
