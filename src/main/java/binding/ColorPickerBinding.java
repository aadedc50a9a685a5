/*
 * Holds the views of the colour picker dialog, passed in once through the constructor and kept in
 * public final fields, so callers reach each child view directly instead of looking it up again.
 * Nothing is looked up or checked here: each argument is stored exactly as given, null included.
 */
package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.skydoves.colorpickerview.ColorPickerView;

/** View binding of dialog_fragment_color_picker. */
public final class ColorPickerBinding {
    /**
     * The root of the inflated dialog layout; the other fields are views within it.
     */
    public final ConstraintLayout root;
    public final AlphaSlideBar alphaSlideBar;
    public final BrightnessSlideBar brightnessSlideBar;
    public final TextView cancel;
    public final ColorPickerView colorPickerView;
    public final TextView select;
    public final ShapeableImageView selectedColor;
    public final TextView selectedColorHex;

    /**
     * Arguments must follow the field order; three of them are TextViews (cancel, select,
     * selectedColorHex), so swapping two would still compile but bind the wrong views.
     */
    public ColorPickerBinding(ConstraintLayout root, AlphaSlideBar alphaSlideBar, BrightnessSlideBar brightnessSlideBar,
                              TextView cancel, ColorPickerView colorPickerView, TextView select,
                              ShapeableImageView selectedColor, TextView selectedColorHex) {
        this.root = root;
        this.alphaSlideBar = alphaSlideBar;
        this.brightnessSlideBar = brightnessSlideBar;
        this.cancel = cancel;
        this.colorPickerView = colorPickerView;
        this.select = select;
        this.selectedColor = selectedColor;
        this.selectedColorHex = selectedColorHex;
    }
}
