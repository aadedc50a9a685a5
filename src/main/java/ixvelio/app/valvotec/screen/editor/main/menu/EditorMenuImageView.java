/*
 * Builds the editor menu panel for an image item. The constructor inflates editor_menu_image,
 * checks every required child view, stores them in EditorMenuImageBinding, and connects eight
 * action buttons and the colour list to EditorMenuImageClickListener instances. setItem stores the
 * item, loads its URI into the preview with Coil and sets the title. It then shows or hides the
 * colour list according to the item, marks the item's colour as selected, and finally asks the
 * base view to refresh options and layout. Besides the lock view, it hands outline and shadow
 * views to the base class, and it keeps a second host callback, colorCallback, next to callback.
 */
package ixvelio.app.valvotec.screen.editor.main.menu;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import coil.Coil;

import editormenu.ColorCallbacks;
import editormenu.DoneClickWrapper;
import editormenu.EditorMenuImageClickListener;
import bl.EditorMenuItem;
import editormenu.EditorMenuView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bumptech.glide.d_2;

import coil.ImageLoader;

import lazyvalue.ColorControllerLazy;

import checks.NullChecks;

import bindings.EditorMenuImageBinding;

import coil.request.ImageRequest;

import callbacks.MenuCallback;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.customview.ColorEpoxyController;
import ixvelio.app.valvotec.customview.LayerActionItemView;

public final class EditorMenuImageView extends EditorMenuView {
    /**
     * Assigned only by setItem; getMenuItem and the colour-list visibility both read it.
     */
    public EditorMenuImageItem item;
    /**
     * Both are stored and returned as they are, and stay null until the host calls the matching
     * setter.
     */
    public MenuCallback callback, colorCallback;
    public final EditorMenuImageBinding binding;

    /**
     * Source of the colour controller; the constructor attaches it to rv_color and installs its
     * callbacks, both through getColorEpoxyController.
     */
    public final ColorControllerLazy colorControllerLazy;

    public EditorMenuImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkParameter(context, "context");
        // Children attach straight to this view, so each required ID is looked up from this. A
        // missing one aborts construction with a NullPointerException naming the resource.
        LayoutInflater.from(context).inflate(R.layout.editor_menu_image, this);
        ImageView done = (ImageView) d_2.q(R.id.btn_done, this);
        if (done == null) {
            String resourceName = getResources().getResourceName(R.id.btn_done);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LayerActionItemView outline = (LayerActionItemView) d_2.q(R.id.btn_outline, this);
        if (outline == null) {
            String resourceName = getResources().getResourceName(R.id.btn_outline);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LayerActionItemView button = (LayerActionItemView) d_2.q(R.id.btn_replace, this);
        if (button == null) {
            String resourceName = getResources().getResourceName(R.id.btn_replace);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // btn_reset is a plain ImageView, unlike the LayerActionItemView buttons around it, so its
        // cast differs.
        ImageView reset = (ImageView) d_2.q(R.id.btn_reset, this);
        if (reset == null) {
            String resourceName = getResources().getResourceName(R.id.btn_reset);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The btn_shadow view is held in a local named lite; it is the view later stored as
        // btnShadow and returned by getShadowView.
        LayerActionItemView lite = (LayerActionItemView) d_2.q(R.id.btn_shadow, this);
        if (lite == null) {
            String resourceName = getResources().getResourceName(R.id.btn_shadow);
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
        LayerActionItemView duplicate = (LayerActionItemView) d_2.q(R.id.option_duplicate, this);
        if (duplicate == null) {
            String resourceName = getResources().getResourceName(R.id.option_duplicate);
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
        // The binding takes this plus thirteen child views, and the argument order has to match
        // its constructor; getters and setItem reach children only through it.
        binding = new EditorMenuImageBinding(this, done, outline, button, reset, lite, delete, duplicate, lock, transform, preview, color, scroller, title);
        // Must be assigned before getColorEpoxyController is first called below, or that call
        // would read a null field.
        colorControllerLazy = new ColorControllerLazy(ColorEpoxyController::new);
        // Every button gets the same listener class with a different integer: duplicate 1, delete
        // 2, transform 3, lock 4, shadow 5, outline 6, replace 7, reset 8. Index 0 is used for the
        // colour callbacks, and the integer is all that separates these listeners.
        d_2.f0(duplicate, new EditorMenuImageClickListener(this, 1));
        d_2.f0(delete, new EditorMenuImageClickListener(this, 2));
        d_2.f0(transform, new EditorMenuImageClickListener(this, 3));
        d_2.f0(lock, new EditorMenuImageClickListener(this, 4));
        d_2.f0(lite, new EditorMenuImageClickListener(this, 5));
        d_2.f0(outline, new EditorMenuImageClickListener(this, 6));
        d_2.f0(button, new EditorMenuImageClickListener(this, 7));
        d_2.f0(reset, new EditorMenuImageClickListener(this, 8));

        // Sets eight dp between colour items. The controller is attached before its callbacks are
        // set, and those callbacks carry listener index 0 and this view.
        color.setItemSpacingDp(8);
        color.setController(getColorEpoxyController());
        ColorEpoxyController colorEpoxyController = getColorEpoxyController();
        colorEpoxyController.setCallbacks(new ColorCallbacks(new EditorMenuImageClickListener(this, 0), this));
    }

    public final MenuCallback getCallback() {
        return callback;
    }

    public final MenuCallback getColorCallback() {
        return colorCallback;
    }

    public final EditorMenuImageBinding getBinding() {
        return binding;
    }

    @Override
    public EditorMenuItem getMenuItem() {
        // If setItem has never run, NullChecks.uninitialized runs and throw null raises a
        // NullPointerException, so this returns a non-null item or throws.
        EditorMenuImageItem editorMenuImageItem = item;
        if (editorMenuImageItem == null) {
            NullChecks.uninitialized("item");
            throw null;
        }
        return editorMenuImageItem;
    }

    @Override
    public NestedScrollView getScrollView() {
        NestedScrollView nestedScrollView = binding.scroller;
        NullChecks.checkNotNull(nestedScrollView, "scroller");
        return nestedScrollView;
    }

    public final void setCallback(MenuCallback menuCallback) {
        callback = menuCallback;
    }

    public final void setColorCallback(MenuCallback menuCallback) {
        colorCallback = menuCallback;
    }

    /**
     * Needs a non-null listener, which reaches btn_done wrapped in DoneClickWrapper with 1, where
     * the background panel passes 0.
     */
    public final void setDoneClickListener(View.OnClickListener onClickListener) {
        NullChecks.checkParameter(onClickListener, "listener");
        ImageView imageView = binding.btnDone;
        NullChecks.checkNotNull(imageView, "btnDone");
        d_2.f0(imageView, new DoneClickWrapper(1, onClickListener));
    }

    public final void setItem(EditorMenuImageItem editorMenuImageItem) {
        // Null is rejected before item changes, so the previous item stays in place when the call
        // fails.
        NullChecks.checkParameter(editorMenuImageItem, "item");
        item = editorMenuImageItem;
        EditorMenuThumbnailImageView editorMenuThumbnailImageView = binding.preview;
        NullChecks.checkNotNull(editorMenuThumbnailImageView, "preview");
        // The preview is loaded from the URI alone. A Coil request bound to the preview's context,
        // with the URI as data and the preview as target, is enqueued, so the image arrives
        // asynchronously and setItem continues without waiting.
        Uri uri = editorMenuImageItem.getUri();
        ImageLoader imageLoader = Coil.imageLoader(editorMenuThumbnailImageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(editorMenuThumbnailImageView.getContext());
        builder.data(uri);
        builder.target(editorMenuThumbnailImageView);
        imageLoader.enqueue(builder.build());

        binding.title.setText(editorMenuImageItem.getTitle());
        View rvColor = binding.rvColor;
        NullChecks.checkNotNull(rvColor, "rvColor");
        // Re-reads the field that was just set from the non-null argument; the uninitialized
        // branch below is the same guard getMenuItem uses.
        EditorMenuImageItem currentItem = item;
        if (currentItem != null) {
            // 0 and 8 are View.VISIBLE and View.GONE. An item whose getChangeColor() is true shows
            // the colour list; otherwise the list is removed from layout.
            rvColor.setVisibility(currentItem.getChangeColor() ? 0 : 8);
            // Selection is updated first, and then refreshOptions and refreshLayout run last,
            // after item, preview request, title and visibility are set.
            getColorEpoxyController().setSelectedItem(currentItem.getColor());
            refreshOptions();
            refreshLayout();
            return;
        }
        NullChecks.uninitialized("item");
        throw null;
    }

    @Override
    public LayerActionItemView getOptionLockView() {
        LayerActionItemView itemView = binding.optionLock;
        NullChecks.checkNotNull(itemView, "optionLock");
        return itemView;
    }

    /**
     * Outline and shadow views are handed to the base view here; the background panel in this
     * package has no such buttons and does not override these.
     */
    @Override
    public LayerActionItemView getOutlineView() {
        LayerActionItemView itemView = binding.btnOutline;
        NullChecks.checkNotNull(itemView, "btnOutline");
        return itemView;
    }

    @Override
    public LayerActionItemView getShadowView() {
        LayerActionItemView itemView = binding.btnShadow;
        NullChecks.checkNotNull(itemView, "btnShadow");
        return itemView;
    }

    /**
     * Each read goes through colorControllerLazy, the same source the constructor attached to
     * rv_color.
     */
    private final ColorEpoxyController getColorEpoxyController() {
        return (ColorEpoxyController) colorControllerLazy.getValue();
    }
}
