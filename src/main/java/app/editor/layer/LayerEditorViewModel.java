package app.editor.layer;

import app.valvotec.base.EventViewModel;

import collections.IterableUtils;

import flow.ValueFlow;
import flow.ValueFlows;

import java.util.LinkedHashSet;

import ixvelio.app.valvotec.util.UndoRedoHistory;

import app.billing.ImageStorage;

public final class LayerEditorViewModel extends EventViewModel {
    /**
     * Insertion-ordered set of history states.
     */
    public final LinkedHashSet changedLayers;
    public final ImageStorage imageStorage;
    public final ValueFlow saveGalleryState;
    public final UndoRedoHistory undoRedoHistory;

    /** The editor screen's view model as ViewModelProvider builds it, on the app's storage. */
    public LayerEditorViewModel() {
        this(new ImageStorage(context.AppContext.get()));
    }

    public LayerEditorViewModel(ImageStorage imageStorage2) {
        this.imageStorage = imageStorage2;
        // Starts with no saved image and the popup hidden.
        ValueFlow stateFlow = ValueFlows.create(new SaveGalleryUiModel(null, false));
        this.saveGalleryState = stateFlow;
        this.undoRedoHistory = new UndoRedoHistory();
        this.changedLayers = new LinkedHashSet();
    }

    /** The undo and redo lists, under the name the editor screen uses. */
    public final UndoRedoHistory getUndoRedo() {
        return this.undoRedoHistory;
    }

    // True when the current history state is one of the recorded ones or there is nothing to undo.
    public final boolean hasPendingChanges() {
        return IterableUtils.contains(this.changedLayers, this.undoRedoHistory.currentState()) || this.undoRedoHistory.undoStack.isEmpty();
    }
}
