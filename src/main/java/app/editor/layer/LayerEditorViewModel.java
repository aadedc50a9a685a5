package app.editor.layer;

import app.valvotec.base.EventViewModel;

import collections.IterableUtils;

import flow.MutableValueFlow;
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
    public final MutableValueFlow saveGalleryState;
    public final UndoRedoHistory undoRedoHistory;

    public LayerEditorViewModel(ImageStorage imageStorage2) {
        this.imageStorage = imageStorage2;
        // Starts with no saved image and the popup hidden.
        MutableValueFlow stateFlow = ValueFlows.create(new SaveGalleryUiModel(null, false));
        this.saveGalleryState = stateFlow;
        this.undoRedoHistory = new UndoRedoHistory();
        this.changedLayers = new LinkedHashSet();
    }

    // True when the current history state is one of the recorded ones or there is nothing to undo.
    public final boolean hasPendingChanges() {
        return IterableUtils.contains(this.changedLayers, this.undoRedoHistory.currentState()) || this.undoRedoHistory.undoStack.isEmpty();
    }
}
