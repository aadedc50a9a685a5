/*
 * Builds the editor's menu panel for a text layer. The constructor inflates a fixed layout,
 * collects its child views into a SaveResultState binding, and gives each action button and the
 * color list its own EditorMenuClickListener. Later, setItem renders whichever EditorMenuTextItem
 * it receives. The binding is complete once construction returns, so every getter and setItem can
 * read its fields. The item, by contrast, is absent until setItem runs, and getMenuItem fails
 * before then. The host stores the two callbacks and the done listener separately, and setItem
 * ends by running the inherited refreshOptions and refreshLayout.
 */
package ixvelio.app.valvotec.screen.editor.main.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import callbacks.MenuCallback;

import checks.NullChecks;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bumptech.glide.d_2;

import databinding.SaveResultState;

import extensions.ViewExtensions;

import lazyvalue.ColorControllerLazy;

import editormenu.ColorCallbacks;
import menubase.EditorMenuClickListener;
import bl.EditorMenuItem;
import editormenu.DoneClickWrapper;
import editormenu.EditorMenuView;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.customview.ColorEpoxyController;
import ixvelio.app.valvotec.customview.LayerActionItemView;

import utils.EditorMenuUtils;

public final class EditorMenuTextView extends EditorMenuView {

    /**
     * Assigned only on the constructor's success path. Every other path ends in an exception, so a
     * constructed instance always has a binding.
     */
    public final SaveResultState binding;
    /**
     * Null until setItem runs, and getMenuItem refuses to return it while unset. The field is
     * public, so writing it directly skips the preview, color and refresh work that setItem does.
     */
    public EditorMenuTextItem item;

    /**
     * Only stored and returned in this class. The listeners built in the constructor receive this
     * view, not the callback itself.
     */
    public MenuCallback callback;
    /**
     * A second, independent callback slot, stored and returned the same way as callback.
     */
    public MenuCallback colorCallback;

    /**
     * Built from the ColorEpoxyController constructor reference. The color list, its callbacks and
     * setItem's color selection all reach the controller through this one holder via
     * getColorEpoxyController.
     */
    public final ColorControllerLazy colorController = new ColorControllerLazy(
            ColorEpoxyController::new);

    /**
     * After inflating, each required child is looked up in turn, and its result is cast and
     * null-checked before the next lookup. Any null abandons the chain and throws, so a layout
     * missing one id never yields a half-wired menu.
     */
    public EditorMenuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.editor_menu_text, this);

        // i is set to the id about to be looked up, so after any failed check it names exactly the
        // missing view. Example: if the btn_reset lookup returns null, i was set to R.id.btn_reset
        // just before, and the exception message reports that resource's name.
        int i = R.id.btn_done;
        ImageView btnDone = (ImageView) d_2.q(R.id.btn_done, this);
        if (btnDone != null) {
            i = R.id.btn_outline;
            LayerActionItemView btnOutline = (LayerActionItemView) d_2.q(R.id.btn_outline, this);
            if (btnOutline != null) {
                i = R.id.btn_reset;
                ImageView imageView = (ImageView) d_2.q(R.id.btn_reset, this);
                if (imageView != null) {
                    i = R.id.btn_shadow;
                    LayerActionItemView btnShadow = (LayerActionItemView) d_2.q(R.id.btn_shadow, this);
                    if (btnShadow != null) {
                        i = R.id.ll_action_1;
                        LinearLayout linearLayout = (LinearLayout) d_2.q(R.id.ll_action_1, this);
                        if (linearLayout != null) {
                            i = R.id.option_alignment;
                            LayerActionItemView btnAlignment = (LayerActionItemView) d_2.q(
                                    R.id.option_alignment, this);
                            if (btnAlignment != null) {
                                i = R.id.option_delete;
                                LayerActionItemView btnDelete = (LayerActionItemView) d_2.q(
                                        R.id.option_delete, this);
                                if (btnDelete != null) {
                                    i = R.id.option_duplicate;
                                    LayerActionItemView btnDuplicate = (LayerActionItemView) d_2.q(
                                            R.id.option_duplicate, this);
                                    if (btnDuplicate != null) {
                                        i = R.id.option_edit_text;
                                        LayerActionItemView btnEdit = (LayerActionItemView) d_2.q(
                                                R.id.option_edit_text, this);
                                        if (btnEdit != null) {
                                            i = R.id.option_lock;
                                            LayerActionItemView optionLock = (LayerActionItemView) d_2.q(
                                                    R.id.option_lock, this);
                                            if (optionLock != null) {
                                                i = R.id.option_style;
                                                LayerActionItemView optionStyle = (LayerActionItemView) d_2.q(
                                                        R.id.option_style, this);
                                                if (optionStyle != null) {
                                                    i = R.id.option_transform;
                                                    LayerActionItemView btnTransform = (LayerActionItemView) d_2.q(
                                                            R.id.option_transform, this);
                                                    if (btnTransform != null) {
                                                        i = R.id.preview;
                                                        TextView preview = (TextView) d_2.q(R.id.preview, this);
                                                        if (preview != null) {
                                                            i = R.id.rv_color;
                                                            EpoxyRecyclerView rvColor = (EpoxyRecyclerView) d_2.q(
                                                                    R.id.rv_color, this);
                                                            if (rvColor != null) {
                                                                i = R.id.scroller;
                                                                NestedScrollView scroller = (NestedScrollView) d_2.q(
                                                                        R.id.scroller, this);
                                                                if (scroller != null) {
                                                                    i = R.id.title;
                                                                    TextView title = (TextView) d_2.q(R.id.title, this);
                                                                    if (title != null) {
                                                                        i = R.id.view_top;
                                                                        ConstraintLayout constraintLayout =
                                                                                (ConstraintLayout) d_2.q(R.id.view_top, this);
                                                                        if (constraintLayout != null) {
                                                                            // The binding takes the root plus fifteen looked-up
                                                                            // views in a fixed positional order. Several share a
                                                                            // type, so swapping two of those arguments would
                                                                            // still compile but attach the wrong views to the
                                                                            // binding's fields.
                                                                            this.binding = new SaveResultState(
                                                                                    this,
                                                                                    btnDone,
                                                                                    btnOutline,
                                                                                    imageView,
                                                                                    btnShadow,
                                                                                    btnAlignment,
                                                                                    btnDelete,
                                                                                    btnDuplicate,
                                                                                    btnEdit,
                                                                                    optionLock,
                                                                                    optionStyle,
                                                                                    btnTransform, preview, rvColor, scroller, title);
                                                                            // Each action button gets its own
                                                                            // EditorMenuClickListener, built from this view and
                                                                            // a distinct integer: 2 through 10 here and 1 for
                                                                            // the reset button below. That integer is the only
                                                                            // argument that differs between the listeners.
                                                                            final int i10 = 2;
                                                                            d_2.f0(btnEdit,
                                                                                    new EditorMenuClickListener(this, i10));
                                                                            final int i11 = 3;
                                                                            d_2.f0(optionStyle,
                                                                                    new EditorMenuClickListener(this, i11));
                                                                            final int i12 = 4;
                                                                            d_2.f0(btnAlignment,
                                                                                    new EditorMenuClickListener(this, i12));
                                                                            final int i13 = 5;
                                                                            d_2.f0(btnTransform,
                                                                                    new EditorMenuClickListener(this, i13));
                                                                            final int i14 = 6;
                                                                            d_2.f0(btnDuplicate,
                                                                                    new EditorMenuClickListener(this, i14));
                                                                            final int i15 = 7;
                                                                            d_2.f0(btnDelete,
                                                                                    new EditorMenuClickListener(this, i15));
                                                                            final int i16 = 8;
                                                                            d_2.f0(btnShadow,
                                                                                    new EditorMenuClickListener(this, i16));
                                                                            final int i17 = 9;
                                                                            d_2.f0(btnOutline,
                                                                                    new EditorMenuClickListener(this, i17));
                                                                            final int i18 = 10;
                                                                            d_2.f0(optionLock,
                                                                                    new EditorMenuClickListener(this, i18));
                                                                            // The reset image view gets 1, the lowest button
                                                                            // value. 0 is left for the color list listener
                                                                            // created below.
                                                                            final int i19 = 1;
                                                                            d_2.f0(imageView,
                                                                                    new EditorMenuClickListener(this, i19));
                                                                            // The spacing is set and the controller attached to
                                                                            // the color list before the callbacks are handed to
                                                                            // that same controller.
                                                                            rvColor.setItemSpacingDp(8);
                                                                            rvColor.setController(getColorEpoxyController());
                                                                            // ColorCallbacks pairs the value-0 listener with
                                                                            // this view. Because it is set during construction,
                                                                            // it is in place before any setItem call selects a
                                                                            // color.
                                                                            getColorEpoxyController().setCallbacks(
                                                                                    new ColorCallbacks(
                                                                                            new EditorMenuClickListener(this, 0),
                                                                                            this));
                                                                            // Returning here skips the missing-view exception
                                                                            // below, which every failed null check falls through
                                                                            // to.
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the tracked id into its
        // full resource name for the message.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(
                resourceName));
    }

    /**
     * Casts the holder's value on every call. The holder was built from ColorEpoxyController::new,
     * so the cast matches that type.
     */
    private ColorEpoxyController getColorEpoxyController() {
        return (ColorEpoxyController) colorController.getValue();
    }

    public final SaveResultState getBinding() {
        return this.binding;
    }

    public final MenuCallback getCallback() {
        return this.callback;
    }

    public final MenuCallback getColorCallback() {
        return this.colorCallback;
    }

    @Override
    public EditorMenuItem getMenuItem() {
        // Fails while setItem has not run yet. If the helper call ever returns, the following
        // throw null raises a NullPointerException, so this method never returns null.
        EditorMenuTextItem item = this.item;
        if (item == null) {
            NullChecks.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        return item;
    }

    @Override
    public LayerActionItemView getOptionLockView() {
        // This getter and the three after it return binding fields. The not-null check names the
        // binding field if it holds null.
        LayerActionItemView optionLockView = this.binding.optionLock;
        NullChecks.checkNotNullExpressionValue(optionLockView, "optionLock");
        return optionLockView;
    }

    @Override
    public LayerActionItemView getOutlineView() {
        LayerActionItemView outlineView = this.binding.btnOutline;
        NullChecks.checkNotNullExpressionValue(outlineView, "btnOutline");
        return outlineView;
    }

    @Override
    public NestedScrollView getScrollView() {
        NestedScrollView scrollView = this.binding.scroller;
        NullChecks.checkNotNullExpressionValue(scrollView, "scroller");
        return scrollView;
    }

    @Override
    public LayerActionItemView getShadowView() {
        LayerActionItemView shadowView = this.binding.btnShadow;
        NullChecks.checkNotNullExpressionValue(shadowView, "btnShadow");
        return shadowView;
    }

    public final void setCallback(MenuCallback menuCallback) {
        this.callback = menuCallback;
    }

    public final void setColorCallback(MenuCallback menuCallback) {
        this.colorCallback = menuCallback;
    }

    public final void setDoneClickListener(View.OnClickListener onClickListener) {
        // The listener passes the parameter check first. btnDone then gets it wrapped in a
        // DoneClickWrapper with a fixed first argument of 2, without the listener being stored on
        // this view.
        NullChecks.checkNotNullParameter(onClickListener, "listener");
        ImageView imageView = this.binding.btnDone;
        NullChecks.checkNotNullExpressionValue(imageView, "btnDone");
        d_2.f0(imageView, new DoneClickWrapper(2,
                onClickListener));
    }

    /**
     * The item is stored first, so by the time the inherited refreshOptions and refreshLayout run
     * at the end, getMenuItem already returns the new item.
     */
    public final void setItem(EditorMenuTextItem editorMenuTextItem) {
        NullChecks.checkNotNullParameter(editorMenuTextItem, "item");
        this.item = editorMenuTextItem;
        this.binding.title.setText(editorMenuTextItem.getTitle());
        SaveResultState binding = this.binding;
        TextView textView = binding.preview;
        NullChecks.checkNotNullExpressionValue(textView, "preview");
        // Font and text style come from the item's inner text item and are applied only to the
        // preview, not to the title.
        ViewExtensions.applyFont(textView, editorMenuTextItem.getTextItem().getFont(),
                editorMenuTextItem.getTextItem().getTextStyle());
        // Only the exact value -1 triggers the substitute color. Any other int, including other
        // negative ARGB values, is applied to the preview as given.
        int textColor = editorMenuTextItem.getTextItem().getTextColor();
        boolean usesDefaultColor = true;
        if (textColor != -1) {
            usesDefaultColor = false;
        }
        if (usesDefaultColor) {
            // A text color of -1 is shown as light gray in the preview.
            textColor = -3355444;
        }
        binding.preview.setTextColor(textColor);
        // The color list uses the item's stored color, not the substituted one. With a stored -1,
        // the preview shows the replacement while toColorItem still receives -1.
        getColorEpoxyController().setSelectedItem(
                EditorMenuUtils.toColorItem(editorMenuTextItem.getTextItem().getTextColor()));
        // Both refreshes come from EditorMenuView and run last, after the item, title, font and
        // colors are in place.
        refreshOptions();
        refreshLayout();
    }
}
