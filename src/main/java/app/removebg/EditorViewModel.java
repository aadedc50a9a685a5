/*
 * View model for the background-removal editor. It holds the current UI model, the bitmaps, the
 * crop rect and a loading indicator as state flows, plus the undo and redo history of brush
 * actions. The two static helpers update the loading flow with compare-and-set loops, so a
 * concurrent write is retried rather than overwritten. buildParams packages one side of the
 * history with the current paths and crop rect into an EditorParams.
 */
package app.removebg;

import flows.MutableStateFlow;
import flows.StateFlows;

import app.billing.ImageStorage;
import app.billing.StorageHolder;

import context.AppContext;

import app.ui.state.ProgressLoading;

import app.valvotec.base.EventViewModel;

import java.util.Stack;

public final class EditorViewModel extends EventViewModel {
    /**
     * A second pair of stacks, separate from the undoStack and redoStack fields below.
     */
    public final BrushStacks brushStacks;
    public final MutableStateFlow cropRectState;
    public final MutableStateFlow editingBitmap;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow maskBitmap;
    /**
     * Null until assigned; buildParams substitutes an empty stack for null.
     */
    public Stack<BrushAction> redoStack;
    public String savedPath;
    public final StorageHolder savedStateHandle;
    public final MutableStateFlow editorState;
    public Stack<BrushAction> undoStack;
    /** Path of a mask waiting to be opened in the crop screen; cleared once handled. */
    public final MutableStateFlow cropMaskPath = StateFlows.create(null);
    /** A one-shot message for the screen; cleared once shown. */
    public final MutableStateFlow pendingMessage = StateFlows.create(null);
    /** The saved cutout, to be handed back to the screen that opened the editor. */
    public final MutableStateFlow resultUri = StateFlows.create(null);

    /** For the default view model factory: storage in the application's files. */
    public EditorViewModel() {
        this(new StorageHolder(new ImageStorage(AppContext.get())));
    }

    public EditorViewModel(StorageHolder storageHolder) {
        this.savedStateHandle = storageHolder;
        // Starts with no bitmaps, paths or crop and with ERASE as the brush mode, because the UI
        // model rejects a null mode.
        this.editorState = StateFlows.create(new MainEditorUiModel(null, null, null, null, null, BrushMode.ERASE, null, false, null));
        this.editingBitmap = StateFlows.create(null);
        this.loadingState = StateFlows.create(null);
        this.maskBitmap = StateFlows.create(null);
        this.cropRectState = StateFlows.create(null);
        this.brushStacks = new BrushStacks();
    }

    public static final void clearLoadingState(EditorViewModel editorViewModel) {
        MutableStateFlow mutableStateFlow = editorViewModel.loadingState;
        Object value;
        // Loops until the value just read is still current at the moment null is written in its
        // place.
        do {
            value = mutableStateFlow.getValue();
            ProgressLoading progressLoading = (ProgressLoading) value;
        } while (!mutableStateFlow.compareAndSet(value, null));
    }

    public static void startLoading(EditorViewModel editorViewModel) {
        MutableStateFlow mutableStateFlow = editorViewModel.loadingState;
        Object value;
        // Loops until the swap to a new ProgressLoading succeeds against the value just read.
        do {
            value = mutableStateFlow.getValue();
            ProgressLoading progressLoading = (ProgressLoading) value;
        } while (!mutableStateFlow.compareAndSet(value, new ProgressLoading(0)));
    }

    /**
     * When redoOnly is true, the redo history is kept and undo is emptied; when false, undo is
     * kept and redo is emptied. Example: with 3 undo and 2 redo actions, buildParams(true) gives 0
     * undo and 2 redo. Missing paths become "" and the crop rect is passed through, possibly null.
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
        MutableStateFlow uiState = this.editorState;
        String editingPath = ((MainEditorUiModel) uiState.getValue()).editingBitmapPath;
        String maskPath = ((MainEditorUiModel) uiState.getValue()).maskBitmapPath;
        return new EditorParams(undo == null ? new Stack() : undo, redo == null ? new Stack() : redo, editingPath == null ? "" : editingPath, maskPath == null ? "" : maskPath, ((MainEditorUiModel) uiState.getValue()).cropRect);
    }
}
