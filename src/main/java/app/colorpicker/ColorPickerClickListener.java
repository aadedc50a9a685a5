/*
 * Handles both buttons of the colour dialog, chosen by the action code the fragment passes in.
 * Code 0 sends the current hex text back and closes, and any other value only calls W(). Both
 * branches need the fragment's binding to be set, which C does when it inflates the view.
 */
package app.colorpicker;

import android.view.View;

import pairs.BundlePair;

import checks.NullChecks;

import binding.ColorPickerBinding;

public final class ColorPickerClickListener implements View.OnClickListener {
	public final int action;
	public final ColorPickerDialogFragment fragment;

	public ColorPickerClickListener(ColorPickerDialogFragment colorPickerDialogFragment, int i) {
		this.action = i;
		this.fragment = colorPickerDialogFragment;
	}

	@Override
	public final void onClick(View click) {
		switch(this.action) {
			case 0:
                ColorPickerDialogFragment colorPickerDialogFragment = this.fragment;
                int defaultIndex = ColorPickerDialogFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(colorPickerDialogFragment, "this$0");
                BundlePair[] bundlePairArr = new BundlePair[1];
                ColorPickerBinding binding = colorPickerDialogFragment.binding;
                NullChecks.checkNotNull(binding);
                // This is the text ColorPickerListener last wrote, an eight-digit uppercase hex
                // string.
                String str = binding.selectedColorHex.getText().toString();
				bundlePairArr[0] = new BundlePair("bundle_color", str);
				// The value is stored under "bundle_color" and handed to e_2.J with the key
				// "color_picker" before W() runs.
				com.bumptech.glide.e_2.J(com.bumptech.glide.e_2.f(bundlePairArr), colorPickerDialogFragment, "color_picker");
                colorPickerDialogFragment.W();
				return;

			default:
                ColorPickerDialogFragment colorPickerDialogFragment2 = this.fragment;
                int i = ColorPickerDialogFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(colorPickerDialogFragment2, "this$0");
                colorPickerDialogFragment2.W();
				return;
		}
	}
}
