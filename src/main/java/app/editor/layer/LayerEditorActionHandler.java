/*
 * Runs one of several editor callbacks against the LayerEditorActivity it holds, picked by the
 * kind number fixed at construction. invoke casts its single argument to the type that kind
 * expects: a SaveGalleryUiModel, a background item, a layer id, a View or a menu item. View kinds
 * continue in onViewClick and menu item kinds in onLayerItemChanged, and both switch on kind
 * again. Undo and redo shift one state between the history's two stacks, apply or reverse that
 * state on the activity, and then refresh the undo and redo buttons. Saving logs an event and then
 * either saves at once or first shows a tier dialog.
 */
package app.editor.layer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import analytics.EventLogger;

import app.valvotec.base.BaseActivity;

import callbacks.DoneClickListener;

import app.dialog.TierSelectionDialogFragment;

import flow.ValueFlow;

import lambdas.LambdaBase;

import kotlin.Unit;
import pairs.BundlePair;

import coroutines.CoroutineBuilders;

import bl.EditorMenuItem;

import checks.NullChecks;

import java.util.Stack;

import ixvelio.app.valvotec.data.SaveImageResult;
import ixvelio.app.valvotec.data.template.AspectRatio;
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem;
import ixvelio.app.valvotec.screen.editor.main.model.UndoRedoLayerState;
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView;
import ixvelio.app.valvotec.screen.editor.resize.ResizeActivity;
import ixvelio.app.valvotec.util.SaveAllowedCheck;
import ixvelio.app.valvotec.util.UndoRedoHistory;

import undo.LayerUndoState;
import undo.ResizeUndoState;

/**
 * A function object of arity one. Each instance only ever runs the branch its kind selects.
 */
public final class LayerEditorActionHandler extends LambdaBase implements DoneClickListener {
    /**
     * Kinds 0, 1 and 3 are handled inside invoke. Kinds 2, 4, 7, 8 and 11 go to onViewClick, and
     * kinds 5, 6, 9 and 10 go to onLayerItemChanged. Any other value reaches the default branches,
     * so kind 12, for example, runs redo.
     */
    public final int kind;
    /**
     * The screen that every branch acts on. It is set once in the constructor.
     */
    public final LayerEditorActivity activity;

    public LayerEditorActionHandler(LayerEditorActivity layerEditorActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = layerEditorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                SaveGalleryUiModel saveGalleryUiModel = (SaveGalleryUiModel) obj;
                NullChecks.checkNotNullParameter(saveGalleryUiModel, "it");
                LayerEditorActivity layerEditorActivity = this.activity;
                int defaultValue = LayerEditorActivity.defaultValue;
                layerEditorActivity.getClass();
                // Nothing happens unless the popup flag is set, so the initial model, with a null
                // result and a false flag, is ignored.
                if (saveGalleryUiModel.shouldShowSaveImagePopup) {
                    // The popup gets the result carried in the model as it is.
                    BaseActivity.launchSaveImage(layerEditorActivity, saveGalleryUiModel.saveImageResult);
                    // Reads the stored count, which defaults to 0 when absent, and writes it back
                    // plus one, so a first save stores 1. apply writes the value asynchronously.
                    int savedImageCount = com.bumptech.glide.d_2.t().getSharedPreferences("snap_edit", 0)
                            .getInt("SAVED_IMAGE_COUNT", 0) + 1;
                    com.bumptech.glide.d_2.t().getSharedPreferences("snap_edit", 0).edit()
                            .putInt("SAVED_IMAGE_COUNT", savedImageCount).apply();
                    // Clearing the flag in the shared state means a later check of this state sees
                    // false and does not launch the popup a second time.
                    ValueFlow saveGalleryState = this.activity.getViewModel().saveGalleryState;
                    Object expected;
                    SaveImageResult saveImageResult;
                    // Clear the popup flag, retrying until the state update succeeds
                    do {
                        Object value;
                        // Each retry reads the value afresh and keeps its saveImageResult. Only
                        // the flag changes, even if another writer replaced the result between
                        // tries.
                        expected = value = saveGalleryState.getValue();
                        saveImageResult = ((SaveGalleryUiModel) value).saveImageResult;
                    } while (!saveGalleryState.compareAndSet(expected, new SaveGalleryUiModel(saveImageResult, false)));
                }
                return unit;
            }
            case 1: {
                EditorMenuBackgroundItem editorMenuBackgroundItem = (EditorMenuBackgroundItem) obj;
                NullChecks.checkNotNullParameter(editorMenuBackgroundItem, "item");
                LayerEditorActivity layerEditorActivity = this.activity;
                int defaultValue = LayerEditorActivity.defaultValue;
                // Replaces the current background layer, taken together with its transform, by the
                // picked item.
                layerEditorActivity.updateLayer(layerEditorActivity.getBackgroundItemWithTransform(), editorMenuBackgroundItem, true, true);
                return unit;
            }
            case 2:
                onViewClick((View) obj);
                return unit;
            case 3: {
                int defaultValue = LayerEditorActivity.defaultValue;
                // obj is a Number holding a layer id, and its int value finds the layer to delete.
                this.activity.deleteLayer(this.activity.findLayerItem(((Number) obj).intValue()), true);
                return unit;
            }
            case 4:
                onViewClick((View) obj);
                return unit;
            case 5:
                onLayerItemChanged((EditorMenuItem) obj);
                return unit;
            case 6:
                onLayerItemChanged((EditorMenuItem) obj);
                return unit;
            case 7:
                onViewClick((View) obj);
                return unit;
            case 8:
                onViewClick((View) obj);
                return unit;
            case 9:
                onLayerItemChanged((EditorMenuItem) obj);
                return unit;
            case 10:
                onLayerItemChanged((EditorMenuItem) obj);
                return unit;
            case 11:
                onViewClick((View) obj);
                return unit;
            default:
                onViewClick((View) obj);
                return unit;
        }
    }

    /**
     * Handles the kinds that take a View: 2 goes back, 4 edits text, 7 selects a layer, 8 saves,
     * 11 undoes, and every other kind redoes.
     */
    public final void onViewClick(View view) {
        int kind = this.kind;
        LayerEditorActivity layerEditorActivity = this.activity;
        switch (kind) {
            case 2:
                NullChecks.checkNotNullParameter(view, "it");
                layerEditorActivity.onBackPressed();
                return;
            case 4: {
                NullChecks.checkNotNullParameter(view, "view");
                int defaultValue = LayerEditorActivity.defaultValue;
                // The clicked view's id is used as the layer id. Only a text layer opens the text
                // dialog; other layers, or no item at all, are ignored.
                EditorMenuItem layerItem = layerEditorActivity.findLayerItem(view.getId());
                EditorMenuTextItem editorMenuTextItem = layerItem instanceof EditorMenuTextItem ? (EditorMenuTextItem) layerItem : null;
                if (editorMenuTextItem != null) {
                    layerEditorActivity.showTextDialog(editorMenuTextItem, false);
                    return;
                }
                return;
            }
            case 7: {
                NullChecks.checkNotNullParameter(view, "view");
                int defaultValue = LayerEditorActivity.defaultValue;
                // Selects the layer first, then passes the view on to handleItemClick.
                layerEditorActivity.selectLayer(view.getId(), false);
                layerEditorActivity.handleItemClick(view);
                return;
            }
            case 8: {
                NullChecks.checkNotNullParameter(view, "it");
                layerEditorActivity.analyticsTracker.getClass();
                EventLogger.getInstance().tracker.logEvent(null, "TEMPLATE_EDITOR_CLICK_SAVE", new Bundle(), false);
                // run has no case for kind 8, so this action falls to run's default branch and
                // launches SaveImageJob.
                LayerEditorMenuAction layerEditorMenuAction = new LayerEditorMenuAction(layerEditorActivity, 8);
                // The save-allowed check runs to completion before going on, and a true result
                // saves immediately.
                if (((Boolean) CoroutineBuilders.runBlocking(new SaveAllowedCheck(null))).booleanValue()) {
                    layerEditorMenuAction.invoke();
                    return;
                }
                int defaultValue = TierSelectionDialogFragment.staticInit;
                FragmentManager fragmentManager = layerEditorActivity.getSupportFragmentManager();
                NullChecks.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                // Otherwise the same save action goes into a LayerEditorHolder that becomes the
                // dialog's listener, so the save can run after the dialog.
                LayerEditorHolder layerEditorHolder = new LayerEditorHolder(layerEditorActivity, layerEditorMenuAction);
                TierSelectionDialogFragment tierSelectionDialogFragment = new TierSelectionDialogFragment();
                // Passes BUNDLE_SERVICE set to layer_editor as the dialog's arguments.
                tierSelectionDialogFragment.setArguments(com.bumptech.glide.e_2.f(new BundlePair("BUNDLE_SERVICE", "layer_editor")));
                tierSelectionDialogFragment.listener = layerEditorHolder;
                tierSelectionDialogFragment.show(fragmentManager, "DownloadEnhanceImageFragment");
                return;
            }
            case 11: {
                NullChecks.checkNotNullParameter(view, "it");
                layerEditorActivity.analyticsTracker.getClass();
                EventLogger.getInstance().tracker.logEvent(null, "TEMPLATE_EDITOR_CLICK_UNDO", new Bundle(), false);
                UndoRedoHistory undoRedoHistory = layerEditorActivity.getViewModel().undoRedoHistory;
                // The current state is read before the top of the undo stack moves to redo, so the
                // state being undone is the one that was current when the button was clicked.
                UndoRedoLayerState undoRedoLayerState = (UndoRedoLayerState) undoRedoHistory.currentState();
                Stack undoStack = undoRedoHistory.undoStack;
                Stack redoStack = undoRedoHistory.redoStack;
                if (!undoStack.isEmpty()) {
                    // An empty undo stack leaves both stacks as they are.
                    redoStack.add(undoStack.pop());
                }
                redoStack.peek();
                if (undoRedoLayerState != null) {
                    if (undoRedoLayerState instanceof ResizeUndoState) {
                        Object creator = ResizeActivity.ResizeResult.CREATOR;
                        ResizeActivity.ResizeResult resizeResult = ((ResizeUndoState) undoRedoLayerState).resizeResult;
                        // Undo a resize by swapping the ratios and the fit mode back
                        String str = NullChecks.areEqual(resizeResult.getType(), "FILL") ? "FIT" : "FILL";
                        AspectRatio aspectRatio = resizeResult.getNewAspectRatio();
                        layerEditorActivity.applyResize(new ResizeActivity.ResizeResult(aspectRatio, resizeResult.getOriginalAspectRatio(), str));
                    } else if (undoRedoLayerState instanceof LayerUndoState) {
                        LayerUndoState layerUndoState = (LayerUndoState) undoRedoLayerState;
                        EditorMenuItem layerItem = layerUndoState.layerItem;
                        EditorMenuItem previousLayer = layerUndoState.previousLayer;
                        // Undo applies the opposite of each recorded action. Ordinal 0 is undone
                        // by deleting layerItem and ordinal 1 by adding it back. Ordinals 2 to 7
                        // restore the content, transform, shown flag, lock, shadow or outline from
                        // previousLayer, and do nothing when previousLayer is null.
                        switch (layerUndoState.action.ordinal()) {
                            case 0:
                                layerEditorActivity.deleteLayer(layerItem, false);
                                break;
                            case 1:
                                EditorPreviewView previewView = layerEditorActivity.getPreviewView();
                                NullChecks.checkNotNullParameter(layerItem, "layerItem");
                                previewView.getLayerContainerView().addLayer(layerItem);
                                // The menu gets the layer back at its recorded position, then
                                // layers are brought to the front and the restored layer is
                                // selected.
                                layerEditorActivity.getBinding().menuMain.addLayer(layerItem, layerUndoState.position);
                                layerEditorActivity.bringLayersToFront();
                                layerEditorActivity.selectLayer(layerItem.getLayerId(), true);
                                break;
                            case 2:
                                if (previousLayer != null) {
                                    layerEditorActivity.updateLayer(null, previousLayer, false, true);
                                    break;
                                }
                                break;
                            case 3:
                                if (previousLayer != null) {
                                    layerEditorActivity.getPreviewView().setLayerTransform(previousLayer.getLayerId(), previousLayer.getTransformInfo());
                                    break;
                                }
                                break;
                            case 4:
                                if (previousLayer != null) {
                                    // applyLayerChanges takes lock, shown flag, shadow and outline
                                    // in that order. Each case passes one of them and null for the
                                    // rest.
                                    layerEditorActivity.applyLayerChanges(previousLayer.getLayerId(), null, Boolean.valueOf(previousLayer.isShow()), null, null);
                                    break;
                                }
                                break;
                            case 5:
                                if (previousLayer != null) {
                                    layerEditorActivity.applyLayerChanges(previousLayer.getLayerId(), Boolean.valueOf(previousLayer.isLocked()), null, null, null);
                                    // Restoring lock, shadow or outline also reselects the layer;
                                    // restoring visibility does not.
                                    layerEditorActivity.selectLayer(previousLayer.getLayerId(), true);
                                    break;
                                }
                                break;
                            case 6:
                                if (previousLayer != null) {
                                    layerEditorActivity.applyLayerChanges(previousLayer.getLayerId(), null, null, previousLayer.getShadow(), null);
                                    layerEditorActivity.selectLayer(previousLayer.getLayerId(), true);
                                    break;
                                }
                                break;
                            case 7:
                                if (previousLayer != null) {
                                    layerEditorActivity.applyLayerChanges(previousLayer.getLayerId(), null, null, null, previousLayer.getOutline());
                                    layerEditorActivity.selectLayer(previousLayer.getLayerId(), true);
                                    break;
                                }
                                break;
                        }
                    }
                    // Buttons are refreshed only when there was a current state. With none,
                    // nothing is applied, although the stacks may already have changed.
                    layerEditorActivity.updateUndoRedoButtons();
                    return;
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(view, "it");
                layerEditorActivity.analyticsTracker.getClass();
                EventLogger.getInstance().tracker.logEvent(null, "TEMPLATE_EDITOR_CLICK_REDO", new Bundle(), false);
                UndoRedoHistory undoRedoHistory = layerEditorActivity.getViewModel().undoRedoHistory;
                Stack redoStack = undoRedoHistory.redoStack;
                Stack undoStack = undoRedoHistory.undoStack;
                // An empty redo stack leaves both stacks as they are.
                if (!redoStack.isEmpty()) {
                    undoStack.add(redoStack.pop());
                }
                undoStack.peek();
                // Redo moves first and reads afterwards, the reverse of undo, so the state applied
                // is the one just taken from redo.
                UndoRedoLayerState undoRedoLayerState = (UndoRedoLayerState) undoRedoHistory.currentState();
                if (undoRedoLayerState != null) {
                    if (undoRedoLayerState instanceof ResizeUndoState) {
                        // The stored resize is applied exactly as recorded, whereas undo rebuilds
                        // it with the other type.
                        layerEditorActivity.applyResize(((ResizeUndoState) undoRedoLayerState).resizeResult);
                    } else if (undoRedoLayerState instanceof LayerUndoState) {
                        LayerUndoState layerUndoState = (LayerUndoState) undoRedoLayerState;
                        EditorMenuItem layerItem = layerUndoState.layerItem;
                        // Redo replays each action from layerItem itself, with no null check.
                        // Ordinal 0 adds it back and ordinal 1 deletes it. Ordinals 2 to 7 apply
                        // its content, transform, shown flag, lock, shadow or outline.
                        switch (layerUndoState.action.ordinal()) {
                            case 0:
                                EditorPreviewView previewView = layerEditorActivity.getPreviewView();
                                NullChecks.checkNotNullParameter(layerItem, "layerItem");
                                previewView.getLayerContainerView().addLayer(layerItem);
                                layerEditorActivity.getBinding().menuMain.addLayer(layerItem, layerUndoState.position);
                                layerEditorActivity.bringLayersToFront();
                                layerEditorActivity.selectLayer(layerItem.getLayerId(), true);
                                break;
                            case 1:
                                layerEditorActivity.deleteLayer(layerItem, false);
                                break;
                            case 2:
                                layerEditorActivity.updateLayer(null, layerItem, false, true);
                                break;
                            case 3:
                                layerEditorActivity.getPreviewView().setLayerTransform(layerItem.getLayerId(), layerItem.getTransformInfo());
                                break;
                            case 4:
                                layerEditorActivity.applyLayerChanges(layerItem.getLayerId(), null, Boolean.valueOf(layerItem.isShow()), null, null);
                                break;
                            case 5:
                                layerEditorActivity.applyLayerChanges(layerItem.getLayerId(), Boolean.valueOf(layerItem.isLocked()), null, null, null);
                                layerEditorActivity.selectLayer(layerItem.getLayerId(), true);
                                break;
                            case 6:
                                layerEditorActivity.applyLayerChanges(layerItem.getLayerId(), null, null, layerItem.getShadow(), null);
                                layerEditorActivity.selectLayer(layerItem.getLayerId(), true);
                                break;
                            case 7:
                                layerEditorActivity.applyLayerChanges(layerItem.getLayerId(), null, null, null, layerItem.getOutline());
                                layerEditorActivity.selectLayer(layerItem.getLayerId(), true);
                                break;
                        }
                    }
                    layerEditorActivity.updateUndoRedoButtons();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Handles the kinds that take a menu item: 5 deletes the item, while 6, 9 and any other kind
     * select its layer. The item must not be null.
     */
    public final void onLayerItemChanged(EditorMenuItem editorMenuItem) {
        int kind = this.kind;
        LayerEditorActivity layerEditorActivity = this.activity;
        switch (kind) {
            case 5: {
                NullChecks.checkNotNullParameter(editorMenuItem, "it");
                int defaultValue = LayerEditorActivity.defaultValue;
                // Passes true, whereas undo and redo delete with false.
                layerEditorActivity.deleteLayer(editorMenuItem, true);
                return;
            }
            case 6: {
                NullChecks.checkNotNullParameter(editorMenuItem, "it");
                int defaultValue = LayerEditorActivity.defaultValue;
                // Selection here passes false, whereas undo and redo reselect with true.
                layerEditorActivity.selectLayer(editorMenuItem.getLayerId(), false);
                return;
            }
            case 9: {
                NullChecks.checkNotNullParameter(editorMenuItem, "it");
                int defaultValue = LayerEditorActivity.defaultValue;
                layerEditorActivity.selectLayer(editorMenuItem.getLayerId(), false);
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(editorMenuItem, "layerItem");
                int defaultValue = LayerEditorActivity.defaultValue;
                layerEditorActivity.selectLayer(editorMenuItem.getLayerId(), false);
                return;
            }
        }
    }
}
