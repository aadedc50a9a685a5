/*
 * Holds the views of the resize screen: the preview inside its container, a success message, the
 * Epoxy option list and the cancel, custom size, done, fill, fit and size text rows. inflate
 * builds the tree from activity_layer_resize and passes each view it finds by id to the
 * constructor, and the fields stay fixed after that.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import binding.ScreenBinding;
import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.resize.ResizePreviewView;

/** View binding of activity_layer_resize (built by ScreenBindingFactory, index 2, or by inflate). */
public final class ActivityLayerResizeBinding implements ScreenBinding {
    public final ConstraintLayout root;
    public final FrameLayout layerContainer;
    /** id layer_preview. */
    public final ResizePreviewView layerView;
    public final LinearLayout messageSuccess;
    /** id rcv_options. */
    public final EpoxyRecyclerView recyclerView;
    /**
     * Six TextView fields follow one another, so if two of the ids from tv_cancel through tv_size
     * are swapped in inflate, the code still compiles but binds the wrong text.
     */
    public final TextView tvCancel;
    public final TextView tvCustomSize;
    public final TextView tvDone;
    public final TextView tvFill;
    public final TextView tvFit;
    /** id tv_size. */
    public final TextView tvImageSize;

    public ActivityLayerResizeBinding(ConstraintLayout root, FrameLayout layerContainer, ResizePreviewView layerView, LinearLayout messageSuccess, EpoxyRecyclerView recyclerView, TextView tvCancel, TextView tvCustomSize, TextView tvDone, TextView tvFill, TextView tvFit, TextView tvImageSize) {
        this.root = root;
        this.layerContainer = layerContainer;
        this.layerView = layerView;
        this.messageSuccess = messageSuccess;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvCustomSize = tvCustomSize;
        this.tvDone = tvDone;
        this.tvFill = tvFill;
        this.tvFit = tvFit;
        this.tvImageSize = tvImageSize;
    }

    /**
     * Works like the editor binding's inflate: the tree has no parent and is not attached, the
     * root is cast to ConstraintLayout, and any id missing from the layout leaves a null field.
     */
    public static ActivityLayerResizeBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_layer_resize, null, false);
        return new ActivityLayerResizeBinding((ConstraintLayout) root, root.findViewById(R.id.layer_container), root.findViewById(R.id.layer_preview), root.findViewById(R.id.message_success), root.findViewById(R.id.rcv_options), root.findViewById(R.id.tv_cancel), root.findViewById(R.id.tv_custom_size), root.findViewById(R.id.tv_done), root.findViewById(R.id.tv_fill), root.findViewById(R.id.tv_fit), root.findViewById(R.id.tv_size));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
