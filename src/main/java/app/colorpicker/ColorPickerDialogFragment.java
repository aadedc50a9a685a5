/*
 * Dialog for picking a colour from a wheel with alpha and brightness sliders. C inflates the
 * layout and gathers its seven child views into a ColorPickerBinding kept in binding. M then
 * attaches the sliders to the picker and installs a ColorPickerListener that mirrors each colour
 * into the swatch and hex label. It also gives Select ColorPickerClickListener action 0 and Cancel
 * action 1. M reads binding without creating it, so C must run first on the same instance.
 */
package app.colorpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;

import com.google.android.material.imageview.ShapeableImageView;

import checks.NullChecks;

import binding.ColorPickerBinding;

import ixvelio.app.valvotec.R;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.skydoves.colorpickerview.ColorPickerView;

public final class ColorPickerDialogFragment extends o_2 {
	/**
	 * Set to 0 in the static block.
	 */
	public static final int DEFAULT_INDEX;
	public ColorPickerBinding binding;

	static {
		int i = 0;
		DEFAULT_INDEX = i;
	}

	@Override
	public final View C(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
		NullChecks.checkNotNullParameter(layoutInflater, "inflater");
		View inflated = layoutInflater.inflate(R.layout.dialog_fragment_color_picker, container, false);
		// Each lookup stores its id before searching, and the chain stops at the first null. When
		// a view is missing, id therefore still names it for the exception below.
		int id = R.id.alpha_slide_bar;
		AlphaSlideBar alphaSlideBar = (AlphaSlideBar) com.bumptech.glide.d_2.q(id, inflated);
		if (alphaSlideBar != null) {
			id = R.id.brightness_slide_bar;
			BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) com.bumptech.glide.d_2.q(id, inflated);
			if (brightnessSlideBar != null) {
				id = R.id.cancel;
				TextView cancel = (TextView) com.bumptech.glide.d_2.q(id, inflated);
				if (cancel != null) {
					id = R.id.color_picker_view;
					ColorPickerView colorPickerView = (ColorPickerView) com.bumptech.glide.d_2.q(id, inflated);
					if (colorPickerView != null) {
						id = R.id.select;
						TextView select = (TextView) com.bumptech.glide.d_2.q(id, inflated);
						if (select != null) {
							id = R.id.selected_color;
							ShapeableImageView selectedColor = (ShapeableImageView) com.bumptech.glide.d_2.q(id, inflated);
							if (selectedColor != null) {
								id = R.id.selected_color_hex;
								TextView selectedColorHex = (TextView) com.bumptech.glide.d_2.q(id, inflated);
								if (selectedColorHex != null) {
									ConstraintLayout root;
									// The inflated root is cast to ConstraintLayout, so the
									// layout's top-level element must be one.
									this.binding = new ColorPickerBinding(root = (ConstraintLayout) inflated, alphaSlideBar, brightnessSlideBar, cancel, colorPickerView, select, selectedColor, selectedColorHex);
									NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null. For example, if selected_color_hex is absent,
		// the message names that resource.
		throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
	}

	@Override
	public final void M(View view, Bundle savedInstanceState) {
		NullChecks.checkNotNullParameter(view, "view");
		ColorPickerBinding binding1 = this.binding;
		NullChecks.checkNotNull(binding1);
		ColorPickerView colorPickerView = (ColorPickerView) binding1.colorPickerView;
				ColorPickerBinding binding2 = this.binding;
				NullChecks.checkNotNull(binding2);
				AlphaSlideBar sel2 = (AlphaSlideBar) binding2.alphaSlideBar;
				NullChecks.checkNotNullExpressionValue(sel2, "alphaSlideBar");
				// Both sliders are attached to this picker before the colour listener is
				// installed.
				colorPickerView.attachAlphaSlider(sel2);
				ColorPickerBinding binding3 = this.binding;
				NullChecks.checkNotNull(binding3);
				BrightnessSlideBar brightSlideBar = (BrightnessSlideBar) binding3.brightnessSlideBar;
				NullChecks.checkNotNullExpressionValue(brightSlideBar, "brightnessSlideBar");
				colorPickerView.attachBrightnessSlider(brightSlideBar);
				// The listener writes into binding as well, so it relies on the binding checked
				// above.
				colorPickerView.setColorListener(new ColorPickerListener(this));
				ColorPickerBinding binding4 = this.binding;
				NullChecks.checkNotNull(binding4);
				((TextView) binding4.select).setOnClickListener(new ColorPickerClickListener(this, 0));
				ColorPickerBinding binding5 = this.binding;
				NullChecks.checkNotNull(binding5);
				// Any non-zero action takes the close-only branch, and 1 is used here.
				ColorPickerClickListener cancelListener = new ColorPickerClickListener(this, 1);
				binding5.cancel.setOnClickListener(cancelListener);
	}
}
