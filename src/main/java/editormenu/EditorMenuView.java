package editormenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import bl.EditorMenuItem;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.customview.LayerActionItemView;

import jh.ShadowExtKt;

/**
 * Base of the bottom menus that edit one layer: the layer shown, its scroll view and its lock,
 * outline and shadow actions, which refreshOptions and refreshLayout bring in line with the layer.
 */
public abstract class EditorMenuView extends ConstraintLayout {

    public EditorMenuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract EditorMenuItem getMenuItem();

    public abstract NestedScrollView getScrollView();

    public abstract LayerActionItemView getOptionLockView();

    /** The outline action, or null when the menu has none. */
    public LayerActionItemView getOutlineView() {
        return null;
    }

    /** The shadow action, or null when the menu has none. */
    public LayerActionItemView getShadowView() {
        return null;
    }

    /**
     * The lock action offers the opposite of the layer's lock state; the outline and shadow actions
     * show their dot while the layer has an outline or a shadow.
     */
    public final void refreshOptions() {
        EditorMenuItem item = getMenuItem();
        LayerActionItemView lock = getOptionLockView();
        // A locked layer shows the unlock icon and label, because tapping the action then unlocks
        // it.
        lock.getImageView().setImageResource(item.isLocked() ? R.drawable.ic_lock_black_24dp : R.drawable.ic_unlock_black_24dp);
        lock.getTextView().setText(item.isLocked() ? R.string.common_unlock : R.string.common_lock);
        LayerActionItemView outline = getOutlineView();
        // Menus without an outline or shadow action return null and skip these steps.
        if (outline != null) {
            outline.binding.dot.setVisibility(com.bumptech.glide.e_2.z(item.getOutline()) ? View.GONE : View.VISIBLE);
        }
        LayerActionItemView shadow = getShadowView();
        if (shadow != null) {
            // The dot is hidden when the shadow is none.
            shadow.binding.dot.setVisibility(ShadowExtKt.isNone(item.getShadow()) ? View.GONE : View.VISIBLE);
        }
    }

    /** While the layer is locked every action but the lock one is disabled and dimmed. */
    public final void refreshLayout() {
        // The lock action is never disabled, so a locked layer can still be unlocked from this
        // menu.
        setActionsEnabled(this, !getMenuItem().isLocked(), getOptionLockView());
    }

    /**
     * Walks the whole view tree, so actions nested in groups are reached; other views are left as
     * they are.
     */
    private static void setActionsEnabled(ViewGroup group, boolean enabled, View lockView) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof LayerActionItemView) {
                // Compared by identity, so only the lock view itself is spared.
                if (child != lockView) {
                    child.setEnabled(enabled);
                    // Disabled actions are dimmed to 0.4 alpha, and enabling them again restores
                    // full opacity.
                    child.setAlpha(enabled ? 1.0f : 0.4f);
                }
            } else if (child instanceof ViewGroup) {
                // Only groups that are not actions are searched; a LayerActionItemView's own
                // children are not visited.
                setActionsEnabled((ViewGroup) child, enabled, lockView);
            }
        }
    }
}
