/*
 * Bundles the views of one inflated menu layout so code reaches them as typed fields rather than
 * by id lookups. The constructor takes every view already found and stores each in its final
 * field, and getRoot exposes root, the view to attach or show.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.valvotec.customview.LayerActionItemView;

/** View binding of editor_menu_text (the text layer menu). */
public final class SaveResultState {
    public final View root;
    public final ImageView btnDone;
    /**
     * The outline, shadow and option entries all share the LayerActionItemView type, so one
     * routine can handle any of them alike; btnDone and btnReset are plain ImageViews instead.
     */
    public final LayerActionItemView btnOutline;
    public final ImageView btnReset;
    public final LayerActionItemView btnShadow;
    public final LayerActionItemView optionAlignment;
    public final LayerActionItemView optionDelete;
    public final LayerActionItemView optionDuplicate;
    public final LayerActionItemView optionEditText;
    public final LayerActionItemView optionLock;
    public final LayerActionItemView optionStyle;
    public final LayerActionItemView optionTransform;
    public final TextView preview;
    public final EpoxyRecyclerView rvColor;
    public final NestedScrollView scroller;
    public final TextView title;

    /**
     * Assigns each argument to the field of the same name with no lookup and no null check, so a
     * null passes straight through to callers. Nine parameters are LayerActionItemViews, eight of
     * them in a row, so a swapped argument still compiles and silently binds the wrong action.
     */
    public SaveResultState(View root, ImageView btnDone, LayerActionItemView btnOutline, ImageView btnReset,
                           LayerActionItemView btnShadow, LayerActionItemView optionAlignment,
                           LayerActionItemView optionDelete, LayerActionItemView optionDuplicate,
                           LayerActionItemView optionEditText, LayerActionItemView optionLock,
                           LayerActionItemView optionStyle, LayerActionItemView optionTransform,
                           TextView preview, EpoxyRecyclerView rvColor, NestedScrollView scroller, TextView title) {
        this.root = root;
        this.btnDone = btnDone;
        this.btnOutline = btnOutline;
        this.btnReset = btnReset;
        this.btnShadow = btnShadow;
        this.optionAlignment = optionAlignment;
        this.optionDelete = optionDelete;
        this.optionDuplicate = optionDuplicate;
        this.optionEditText = optionEditText;
        this.optionLock = optionLock;
        this.optionStyle = optionStyle;
        this.optionTransform = optionTransform;
        this.preview = preview;
        this.rvColor = rvColor;
        this.scroller = scroller;
        this.title = title;
    }

    /**
     * Returns the same object as the public root field.
     */
    public View getRoot() {
        return root;
    }
}
