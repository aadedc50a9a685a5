/*
 * Returns the editor to its main menu on a click. Every action value, listed or not, runs the same
 * null check and showMainMenu call, so instances differ only in the number they store.
 */
package app.editor.layer;

import android.view.View;

import checks.NullChecks;
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;

public final class LayerEditorClickListener implements View.OnClickListener {
    /**
     * Picks a switch case, but every case does the same thing, so any int is accepted.
     */
    public final int action;
    public final LayerEditorActivity activity;

    public LayerEditorClickListener(LayerEditorActivity layerEditorActivity, int action) {
        this.action = action;
        this.activity = layerEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LayerEditorActivity layerEditorActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultValue = LayerEditorActivity.defaultValue;
                // Throws before showMainMenu if the stored activity is null.
                NullChecks.checkNotNullParameter(layerEditorActivity, "this$0");
                layerEditorActivity.showMainMenu();
                return;
            }
            case 1: {
                int defaultValue = LayerEditorActivity.defaultValue;
                NullChecks.checkNotNullParameter(layerEditorActivity, "this$0");
                layerEditorActivity.showMainMenu();
                return;
            }
            case 2: {
                int defaultValue = LayerEditorActivity.defaultValue;
                NullChecks.checkNotNullParameter(layerEditorActivity, "this$0");
                layerEditorActivity.showMainMenu();
                return;
            }
            default: {
                int defaultValue = LayerEditorActivity.defaultValue;
                NullChecks.checkNotNullParameter(layerEditorActivity, "this$0");
                layerEditorActivity.showMainMenu();
                return;
            }
        }
    }
}
