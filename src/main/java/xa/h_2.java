/*
 * Turns a selected brush tab into the editor state's brush mode. The tab's position indexes
 * BrushMode.values(), and the new mode is written into the view model's editor state in a
 * compare-and-set retry loop.
 */
package xa;

import com.google.android.material.tabs.TabLayout;

import app.removebg.BrushMode;
import app.removebg.EditorViewModel;
import app.removebg.MainEditorUiModel;
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

/**
 * Brush tab selection of the remove-background screen: the tab position is the brush mode's
 * ordinal (erase, restore), stored in the editor state.
 */
public final class h_2 implements TabLayout.OnTabSelectedListener {
    public final RemoveBackgroundMainEditorFragment fragment;

    public h_2(RemoveBackgroundMainEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        BrushMode[] modes = BrushMode.values();
        int position = tab.getPosition();
        // A position past the last mode, or a tab with no position (-1), changes nothing.
        if (position < 0 || position >= modes.length) {
            return;
        }
        EditorViewModel viewModel = fragment.getEditorViewModel();
        Object current;
        // If another write lands between the read and the set, it re-reads and retries, so that
        // change is not lost.
        do {
            current = viewModel.editorState.getValue();
        } while (!viewModel.editorState.compareAndSet(current, MainEditorUiModel.copy((MainEditorUiModel) current, null, null, null, null, null, modes[position], null, 479)));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
