/*
 * Holds typed references to the views of the add-text dialog, so code reaches each view through a
 * field rather than by an id lookup. The constructor only stores the fifteen views it is given and
 * does no null checks, so every view passed in must already have been found in the inflated
 * layout.
 */
package nk;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;

/** View binding of dialog_fragment_add_text (built by AddTextDialogFragment.onCreateView). */
public final class DialogFragmentAddTextBinding {
    /**
     * getRoot returns this same reference. Because the field is final, a binding stays tied to one
     * inflated layout, and a new inflation needs a new binding.
     */
    public final ConstraintLayout root;
    public final LinearLayout bottomLayout;
    public final ImageView btnClose;
    public final EditText edtText;
    /**
     * Each text alignment has its own image view; nothing here records which one is chosen.
     */
    public final ImageView gravityCenter;
    public final ImageView gravityEnd;
    public final ImageView gravityStart;
    public final LinearLayout llBottomKeyboard;
    public final LinearLayout llBottomList;
    /**
     * The full and short style lists are two distinct Epoxy lists, so filling one leaves the other
     * unchanged.
     */
    public final EpoxyRecyclerView rcvStyles;
    public final EpoxyRecyclerView rcvStylesShort;
    public final Slider sliderTextSize;
    public final TextView tvAllStyles;
    public final TextView tvCancel;
    public final TextView tvDone;

    public DialogFragmentAddTextBinding(ConstraintLayout root, LinearLayout bottomLayout, ImageView btnClose, EditText edtText, ImageView gravityCenter, ImageView gravityEnd, ImageView gravityStart, LinearLayout llBottomKeyboard, LinearLayout llBottomList, EpoxyRecyclerView rcvStyles, EpoxyRecyclerView rcvStylesShort, Slider sliderTextSize, TextView tvAllStyles, TextView tvCancel, TextView tvDone) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.btnClose = btnClose;
        this.edtText = edtText;
        this.gravityCenter = gravityCenter;
        this.gravityEnd = gravityEnd;
        this.gravityStart = gravityStart;
        this.llBottomKeyboard = llBottomKeyboard;
        this.llBottomList = llBottomList;
        this.rcvStyles = rcvStyles;
        this.rcvStylesShort = rcvStylesShort;
        this.sliderTextSize = sliderTextSize;
        this.tvAllStyles = tvAllStyles;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
