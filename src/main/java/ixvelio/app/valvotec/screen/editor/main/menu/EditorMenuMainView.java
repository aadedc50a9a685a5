/*
 * Runs the editor's main menu: three action buttons (add text, insert, resize) and a layer list
 * driven by EditorMainMenuEpoxyController. The constructor inflates editor_menu_main, checks the
 * required views, stores them in a RatingDialogBinding, attaches the layer controller to
 * rcv_layer, and wires the buttons to EditorMenuMainClickListener instances. addLayer puts a layer
 * into the controller at a clamped position and then launches AddLayerContinuation with that same
 * position. setDraggingListener and setSwipeLeftListener each attach an ItemTouchHelper to
 * rcv_layer, set up for image and text item models, and connect it to the host's callback through
 * a binder.
 */
package ixvelio.app.valvotec.screen.editor.main.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.a0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import indexing.IndexedCallback;

import editormenu.AddLayerContinuation;
import bl.EditorMenuItem;
import editormenu.EditorMenuMainClickListener;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.m0_2;
import com.airbnb.epoxy.y_2;
import com.bumptech.glide.d_2;
import com.facebook.internal.x_2;
import com.google.android.gms.internal.measurement.k3_2;

import swipebuilder.RecyclerViewWrapper;
import swipecallback.SwipeTouchCallback;

import lazyvalue.ColorControllerLazy;

import java.util.Arrays;

import checks.NullChecks;

import coroutines.Launcher;

import databinding.RatingDialogBinding;

import callbacks.AdWatchCallback;
import callbacks.DoneClickListener;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.customview.LayerActionItemView;
import ixvelio.app.valvotec.screen.editor.main.menu.main.EditorMainMenuCallbackBinder;
import ixvelio.app.valvotec.screen.editor.main.menu.main.EditorMainMenuEpoxyController;
import ixvelio.app.valvotec.screen.editor.main.menu.main.EditorMainMenuEpoxyRecyclerView;
import ixvelio.app.valvotec.screen.editor.main.menu.main.EditorMainMenuItemClickBinder;
import ixvelio.app.valvotec.screen.editor.main.menu.main.EditorMenuImageItemModel;
import ixvelio.app.valvotec.screen.editor.main.menu.main.EditorMenuTextItemModel;

import wrappers.CallbackWrapper;

public final class EditorMenuMainView extends ConstraintLayout {
    /**
     * Holds the buttons, layout_action and rcv_layer; both touch setups cast its rcvLayer back to
     * EditorMainMenuEpoxyRecyclerView, the type it was cast to at lookup.
     */
    public final RatingDialogBinding binding;

    /**
     * Host-set callbacks are stored and returned unchanged, and stay null until the matching
     * setter runs.
     */
    public AdWatchCallback resizeCallback, insertCallback;
    public AdWatchCallback addTextCallback;

    /**
     * Source of the layer controller. The constructor attaches it to rcv_layer, so addLayer and
     * the drag setup work on the controller behind that list.
     */
    public final ColorControllerLazy layerItemControllerLazy;

    public EditorMenuMainView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.editor_menu_main, this);
        // Each required child is looked up from this, and a missing ID throws a
        // NullPointerException naming the resource.
        LayerActionItemView text = (LayerActionItemView) d_2.q(R.id.btn_add_text, this);
        if (text == null) {
            String resourceName = getResources().getResourceName(R.id.btn_add_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LayerActionItemView insert = (LayerActionItemView) d_2.q(R.id.btn_insert, this);
        if (insert == null) {
            String resourceName = getResources().getResourceName(R.id.btn_insert);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LayerActionItemView resize = (LayerActionItemView) d_2.q(R.id.btn_resize, this);
        if (resize == null) {
            String resourceName = getResources().getResourceName(R.id.btn_resize);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout layout_action = (LinearLayout) d_2.q(R.id.layout_action, this);
        if (layout_action == null) {
            String resourceName = getResources().getResourceName(R.id.layout_action);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // rcv_layer is checked with the branch reversed: binding, controller and listeners are set
        // up only when it exists; otherwise the code after the block throws.
        EpoxyRecyclerView rcv_layer = (EditorMainMenuEpoxyRecyclerView) d_2.q(R.id.rcv_layer, this);
        if (rcv_layer != null) {
            binding = new RatingDialogBinding(this, text, insert, resize, layout_action, rcv_layer, 4);
            layerItemControllerLazy = new ColorControllerLazy(EditorMainMenuEpoxyController::new);
            rcv_layer.setController(getLayerItemController());
            // Listener integers are resize 0, add text 1, insert 2, and the integer is all that
            // separates these listeners.
            d_2.f0(insert, new EditorMenuMainClickListener(this, 2));
            d_2.f0(resize, new EditorMenuMainClickListener(this, 0));
            d_2.f0(text, new EditorMenuMainClickListener(this, 1));
            return;
        }
        String resourceName = getResources().getResourceName(R.id.rcv_layer);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AdWatchCallback getAddTextCallback() {
        return addTextCallback;
    }

    public final AdWatchCallback getInsertCallback() {
        return insertCallback;
    }

    public final EditorMainMenuEpoxyController getLayerItemController() {
        return (EditorMainMenuEpoxyController) layerItemControllerLazy.getValue();
    }

    public final AdWatchCallback getResizeCallback() {
        return resizeCallback;
    }

    public final void addLayer(EditorMenuItem editorMenuItem, Integer num) {
        NullChecks.checkParameter(editorMenuItem, "layer");
        // Null or negative positions become 0 and others pass through: -3 gives 0, null gives 0, 5
        // gives 5. No upper bound is applied here.
        int intValue = (num == null || num.intValue() < 0) ? 0 : num.intValue();
        getLayerItemController().addLayer(editorMenuItem, intValue);
        // The continuation is launched only after the controller has the layer, and it receives
        // the same clamped position.
        Launcher.launch(x_2.V(this), null, 0, new AddLayerContinuation(this, intValue, null), 3);
    }

    public final void setAddTextCallback(AdWatchCallback adWatchCallback) {
        addTextCallback = adWatchCallback;
    }

    public final void setDraggingListener(AdWatchCallback adWatchCallback) {
        // Requires a non-null callback, which is wrapped in IndexedCallback with 7 before it
        // reaches EditorMainMenuItemClickBinder.
        NullChecks.checkParameter(adWatchCallback, "callback");
        EditorMainMenuEpoxyRecyclerView editorMainMenuEpoxyRecyclerView = (EditorMainMenuEpoxyRecyclerView) binding.rcvLayer;
        EditorMainMenuEpoxyController editorMainMenuEpoxyController = getLayerItemController();
        IndexedCallback mainMenuEpoxyRecyclerView = new IndexedCallback(7, adWatchCallback);
        // getClass() only dereferences the list, so a null rcvLayer fails with a
        // NullPointerException before any helper is built.
        editorMainMenuEpoxyRecyclerView.getClass();
        NullChecks.checkParameter(editorMainMenuEpoxyController, "controller");
        // The controller and list travel through k3_2 and are read back from its d and e fields as
        // the source and target for the touch callback.
        k3_2 pair = new k3_2(editorMainMenuEpoxyController, editorMainMenuEpoxyRecyclerView);
        y_2 src = (y_2) pair.d;
        RecyclerView dest = (RecyclerView) pair.e;
        // Both touch setups hand the same two model classes, image and text items, to their
        // callbacks.
        Class[] modelClasses = {EditorMenuImageItemModel.class, EditorMenuTextItemModel.class};
        // movement flags: drag up/down, no swipe
        a0_2 touchCallback = new a0_2(src, dest, 196611, Arrays.asList(modelClasses));
        EditorMainMenuItemClickBinder editorMainMenuItemClickBinder = new EditorMainMenuItemClickBinder(editorMainMenuEpoxyController, mainMenuEpoxyRecyclerView);
        // Each call builds a new ItemTouchHelper and attaches it to the list; earlier helpers are
        // not detached here, so each call adds one more.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new m0_2(touchCallback, (y_2) touchCallback.d, (Class) touchCallback.f_3, editorMainMenuItemClickBinder, 0));
        itemTouchHelper.attachToRecyclerView(dest);
    }

    public final void setInsertCallback(AdWatchCallback adWatchCallback) {
        insertCallback = adWatchCallback;
    }

    public final void setResizeCallback(AdWatchCallback adWatchCallback) {
        resizeCallback = adWatchCallback;
    }

    public final void setSwipeLeftListener(DoneClickListener doneClickListener) {
        NullChecks.checkParameter(doneClickListener, "callback");
        EditorMainMenuEpoxyRecyclerView editorMainMenuEpoxyRecyclerView = (EditorMainMenuEpoxyRecyclerView) binding.rcvLayer;
        // The host callback is wrapped in CallbackWrapper with 11 before it reaches
        // EditorMainMenuCallbackBinder.
        CallbackWrapper mainMenuEpoxyRecyclerView = new CallbackWrapper(11, doneClickListener);
        // Dereferences the list so that a null rcvLayer fails here, before any wrapper or helper
        // is created.
        editorMainMenuEpoxyRecyclerView.getClass();
        RecyclerViewWrapper swipeBuilder = new RecyclerViewWrapper(editorMainMenuEpoxyRecyclerView);
        RecyclerView recyclerView = (RecyclerView) swipeBuilder.recyclerView;
        Class[] modelClasses = {EditorMenuImageItemModel.class, EditorMenuTextItemModel.class};
        // movement flags: swipe left/right, no drag
        SwipeTouchCallback swipeTouchCallback = new SwipeTouchCallback(recyclerView, 3084, g0_2.class, Arrays.asList(modelClasses));
        EditorMainMenuCallbackBinder editorMainMenuCallbackBinder = new EditorMainMenuCallbackBinder(mainMenuEpoxyRecyclerView);
        // The last m0_2 argument is 1 here and 0 in setDraggingListener, and no controller is
        // passed, unlike the drag setup.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new m0_2(swipeTouchCallback, null, (Class) swipeTouchCallback.modelClass, editorMainMenuCallbackBinder, 1));
        // Attached to the list held by the swipe callback, which is the same rcvLayer; as with
        // dragging, every call adds another helper.
        itemTouchHelper.attachToRecyclerView((RecyclerView) swipeTouchCallback.recyclerView);
    }
}
