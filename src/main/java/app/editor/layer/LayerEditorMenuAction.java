/*
 * A zero-argument action, also usable as an AdWatchCallback, that runs one editor menu command
 * chosen by kind. invoke always delegates to run and returns Unit, so only run's switch on kind
 * decides what happens. The commands are: finish the screen with saving on stop, animate the menu
 * back to its restore height, reset the background, bring layers to the front, open the image
 * sheet or the text dialog, or launch the resize or save job on the activity's lifecycle scope.
 * Some of them also log an analytics event.
 */
package app.editor.layer;

import android.os.Bundle;

import androidx.compose.ui.platform.b1_2;

import analytics.EventLogger;

import callbacks.AdWatchCallback;

import functions.ArityLambda;

import kotlin.Unit;

import coroutines.CoroutineBuilders;

import scopes.LifecycleScopes;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuLayout;

public final class LayerEditorMenuAction extends ArityLambda implements AdWatchCallback {
    /**
     * Values 0 to 7 pick named commands. Any other value, such as the 8 used by the save click,
     * launches SaveImageJob.
     */
    public final int kind;
    public final LayerEditorActivity activity;

    public LayerEditorMenuAction(LayerEditorActivity layerEditorActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = layerEditorActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            case 2:
                run();
                return unit;
            case 3:
                run();
                return unit;
            case 4:
                run();
                return unit;
            case 5:
                run();
                return unit;
            case 6:
                run();
                return unit;
            case 7:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }

    public final void run() {
        b1_2 defaultMenuAction = b1_2.A;
        int kind = this.kind;
        LayerEditorActivity layerEditorActivity = this.activity;
        switch (kind) {
            case 0:
                // Set before finish, so the flag is already in place by the time the activity
                // stops.
                layerEditorActivity.saveOnStop = true;
                layerEditorActivity.finish();
                return;
            case 1: {
                int defaultValue = LayerEditorActivity.defaultValue;
                EditorMenuLayout editorMenuLayout = layerEditorActivity.getBinding().menuLayout;
                // Cases 1 and 2 do the same thing: animate the menu to its restore height, passing
                // b1_2.A's invoke as the callback.
                EditorMenuLayout.animateHeight(editorMenuLayout, editorMenuLayout.getRestoreHeight(), defaultMenuAction::invoke);
                return;
            }
            case 2: {
                int defaultValue = LayerEditorActivity.defaultValue;
                EditorMenuLayout editorMenuLayout = layerEditorActivity.getBinding().menuLayout;
                EditorMenuLayout.animateHeight(editorMenuLayout, editorMenuLayout.getRestoreHeight(), defaultMenuAction::invoke);
                return;
            }
            case 3: {
                int defaultValue = LayerEditorActivity.defaultValue;
                // Builds a fresh background item from the common_background label and the
                // preview's current background id, then replaces the transformed background layer
                // with it.
                EditorMenuBackgroundItem editorMenuBackgroundItem = new EditorMenuBackgroundItem(null, null, layerEditorActivity.getString(R.string.common_background), layerEditorActivity.getPreviewView().getBackgroundId());
                layerEditorActivity.updateLayer(layerEditorActivity.getBackgroundItemWithTransform(), editorMenuBackgroundItem, true, true);
                return;
            }
            case 4: {
                int defaultValue = LayerEditorActivity.defaultValue;
                layerEditorActivity.bringLayersToFront();
                return;
            }
            case 5:
                layerEditorActivity.analyticsTracker.getClass();
                EventLogger.getInstance().tracker.logEvent(null, "TEMPLATE_EDITOR_CLICK_ADD_IMAGE", new Bundle(), false);
                layerEditorActivity.showImageSheet(null);
                return;
            case 6: {
                int defaultValue = LayerEditorActivity.defaultValue;
                layerEditorActivity.getClass();
                // The resize job is launched before the resize click is logged.
                CoroutineBuilders.launch(LifecycleScopes.scopeOf(layerEditorActivity), null, 0, new LaunchResizeJob(layerEditorActivity, null), 3);
                layerEditorActivity.analyticsTracker.getClass();
                EventLogger.getInstance().tracker.logEvent(null, "TEMPLATE_EDITOR_CLICK_RESIZE", new Bundle(), false);
                return;
            }
            case 7:
                layerEditorActivity.showTextDialog(null, false);
                layerEditorActivity.analyticsTracker.getClass();
                EventLogger.getInstance().tracker.logEvent(null, "TEMPLATE_EDITOR_CLICK_ADD_TEXT", new Bundle(), false);
                return;
            default:
                // Reached by every kind outside 0 to 7.
                CoroutineBuilders.launch(LifecycleScopes.scopeOf(layerEditorActivity), null, 0, new SaveImageJob(layerEditorActivity, null), 3);
                return;
        }
    }
}
