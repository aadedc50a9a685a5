/*
 * Builds the editor menu panel for an item that carries a colour, a thumbnail URI and a title. The
 * constructor inflates editor_menu_background, checks that every required child view exists, and
 * stores them in EditorMenuBackgroundBinding. It then connects the replace, transform, lock and
 * delete buttons and the colour list to EditorMenuBackgroundClickListener instances. setItem has
 * to run before getMenuItem: it stores the item, draws its thumbnail and title, marks its colour
 * as selected in the colour list, and then asks the base view to refresh options and layout. The
 * host hands in callback, replaceColorCallback and the done-button listener through setters, and
 * this class only keeps them.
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

import editormenu.ColorCallbacks;
import editormenu.DoneClickWrapper;
import editormenu.EditorMenuBackgroundClickListener;
import bl.EditorMenuItem;
import editormenu.EditorMenuView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bumptech.glide.d_2;

import lazyvalue.ColorControllerLazy;

import checks.NullChecks;

import bindings.EditorMenuBackgroundBinding;

import callbacks.DoneClickListener;
import callbacks.MenuCallback;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.customview.ColorEpoxyController;
import ixvelio.app.valvotec.customview.LayerActionItemView;

import extensions.ViewExtensions;

public final class EditorMenuBackgroundView extends EditorMenuView {
    /**
     * Host-set callbacks are null until their setters run, and the getters return whatever was
     * last stored, including null.
     */
    public MenuCallback callback;
    public DoneClickListener replaceColorCallback;
    /**
     * Assigned only by setItem; getMenuItem throws while it is still null.
     */
    public EditorMenuBackgroundItem item;

    /**
     * Built once in the constructor; the getters, setDoneClickListener and setItem reach child
     * views only through this binding.
     */
    public final EditorMenuBackgroundBinding binding;
    /**
     * The controller attached to rv_color and the one given callbacks are both read from here
     * through getColorEpoxyController.
     */
    public final ColorControllerLazy colorControllerLazy;

    public EditorMenuBackgroundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkParameter(context, "context");
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is why each lookup below searches this.
        LayoutInflater.from(context).inflate(R.layout.editor_menu_background, this);
        ImageView doneButton = (ImageView) d_2.q(R.id.btn_done, this);
        // Each required child is checked right after lookup, and a missing ID stops construction
        // with a NullPointerException naming the resource. For example, a layout without btn_done
        // fails here before any listener is wired.
        if (doneButton == null) {
            String resourceName = getResources().getResourceName(R.id.btn_done);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LayerActionItemView button = (LayerActionItemView) d_2.q(R.id.btn_replace, this);
        if (button == null) {
            String resourceName = getResources().getResourceName(R.id.btn_replace);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout container = (LinearLayout) d_2.q(R.id.option_container, this);
        if (container == null) {
            String resourceName = getResources().getResourceName(R.id.option_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LayerActionItemView delete = (LayerActionItemView) d_2.q(R.id.option_delete, this);
        if (delete == null) {
            String resourceName = getResources().getResourceName(R.id.option_delete);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LayerActionItemView lock = (LayerActionItemView) d_2.q(R.id.option_lock, this);
        if (lock == null) {
            String resourceName = getResources().getResourceName(R.id.option_lock);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LayerActionItemView transform = (LayerActionItemView) d_2.q(R.id.option_transform, this);
        if (transform == null) {
            String resourceName = getResources().getResourceName(R.id.option_transform);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        EditorMenuThumbnailImageView preview = (EditorMenuThumbnailImageView) d_2.q(R.id.preview, this);
        if (preview == null) {
            String resourceName = getResources().getResourceName(R.id.preview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        EpoxyRecyclerView color = (EpoxyRecyclerView) d_2.q(R.id.rv_color, this);
        if (color == null) {
            String resourceName = getResources().getResourceName(R.id.rv_color);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        NestedScrollView scroller = (NestedScrollView) d_2.q(R.id.scroller, this);
        if (scroller == null) {
            String resourceName = getResources().getResourceName(R.id.scroller);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView title = (TextView) d_2.q(R.id.title, this);
        if (title == null) {
            String resourceName = getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout viewTop = (ConstraintLayout) d_2.q(R.id.view_top, this);
        if (viewTop == null) {
            String resourceName = getResources().getResourceName(R.id.view_top);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new EditorMenuBackgroundBinding(this, doneButton, button, delete, lock, transform, preview, color, scroller, title);
        // Assigned before the first getColorEpoxyController call below; reading the controller
        // earlier would dereference a null final field.
        colorControllerLazy = new ColorControllerLazy(ColorEpoxyController::new);
        // The four buttons share one listener class and differ only in the integer passed with
        // this view: replace 0, transform 1, lock 2, delete 3. Index 4 goes to the colour
        // callbacks further down.
        d_2.f0(button, new EditorMenuBackgroundClickListener(this, 0));
        d_2.f0(transform, new EditorMenuBackgroundClickListener(this, 1));
        d_2.f0(lock, new EditorMenuBackgroundClickListener(this, 2));
        d_2.f0(delete, new EditorMenuBackgroundClickListener(this, 3));

        // Sets eight dp between colour items and attaches the controller before its callbacks are
        // installed; those callbacks pair listener index 4 with this view.
        color.setItemSpacingDp(8);
        color.setController(getColorEpoxyController());
        ColorEpoxyController colorEpoxyController = getColorEpoxyController();
        colorEpoxyController.setCallbacks(new ColorCallbacks(new EditorMenuBackgroundClickListener(this, 4), this));


    }


    public final MenuCallback getCallback() {
        return this.callback;
    }

    @Override
    public EditorMenuItem getMenuItem() {
        // Reads the field once. If setItem has not run, NullChecks.uninitialized is called and the
        // throw null after it raises a NullPointerException, so callers get the item or an
        // exception, never null.
        EditorMenuBackgroundItem currentItem = item;
        if (currentItem == null) {
            NullChecks.uninitialized("item");
            throw null;
        }
        return currentItem;
    }

    @Override
    public NestedScrollView getScrollView() {
        NestedScrollView nestedScrollView = binding.scroller;
        NullChecks.checkNotNull(nestedScrollView, "scroller");
        return nestedScrollView;
    }

    public final void setCallback(MenuCallback menuCallback) {
        this.callback = menuCallback;
    }

    /**
     * Requires a non-null listener and reaches btn_done wrapped in DoneClickWrapper with 0.
     */
    public final void setDoneClickListener(final View.OnClickListener onClickListener) {
        NullChecks.checkParameter(onClickListener, "listener");
        ImageView imageView = binding.btnDone;
        NullChecks.checkNotNull(imageView, "btnDone");
        d_2.f0(imageView, new DoneClickWrapper(0, onClickListener));
    }

    public final void setItem(EditorMenuBackgroundItem editorMenuBackgroundItem) {
        // A null item is rejected before any field changes, so a failed call leaves the previous
        // item in place.
        NullChecks.checkParameter(editorMenuBackgroundItem, "menuItem");
        item = editorMenuBackgroundItem;
        EditorMenuThumbnailImageView editorMenuThumbnailImageView = binding.preview;
        NullChecks.checkNotNull(editorMenuThumbnailImageView, "preview");
        // The thumbnail is built from both the item's colour and its URI, through
        // ViewExtensions.loadThumbnail.
        ViewExtensions.loadThumbnail(editorMenuThumbnailImageView, editorMenuBackgroundItem.getColor(), editorMenuBackgroundItem.getUri());
        binding.title.setText(editorMenuBackgroundItem.getTitle());
        // Marks the item's colour as selected in the list. refreshOptions and refreshLayout run
        // last, once item, preview, title and selection are all updated.
        getColorEpoxyController().setSelectedItem(editorMenuBackgroundItem.getColor());
        refreshOptions();
        refreshLayout();
    }

    /**
     * Every read goes through colorControllerLazy, so the constructor and setItem both use the
     * controller held there.
     */
    private final ColorEpoxyController getColorEpoxyController() {
        return (ColorEpoxyController) colorControllerLazy.getValue();
    }

    @Override
    public LayerActionItemView getOptionLockView() {
        LayerActionItemView itemView = binding.optionLock;
        NullChecks.checkNotNull(itemView, "optionLock");
        return itemView;
    }

    public final EditorMenuBackgroundBinding getBinding() {
        return binding;
    }

    public final DoneClickListener getReplaceColorCallback() {
        return replaceColorCallback;
    }

    /**
     * Only stored; this class reads it back only through getReplaceColorCallback.
     */
    public final void setReplaceColorCallback(DoneClickListener doneClickListener) {
        replaceColorCallback = doneClickListener;
    }

}
