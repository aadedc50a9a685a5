package app.colorpicker;

import com.skydoves.colorpickerview.listeners.ColorListener;

/**
 * Keeps its fragment for the color picker view's callback.
 */
public final class ColorPickerListener implements ColorListener {
	public final ColorPickerDialogFragment fragment;

	public ColorPickerListener(ColorPickerDialogFragment colorPickerDialogFragment) {
		this.fragment = colorPickerDialogFragment;
	}

	/** Shows the colour as the swatch and as its AARRGGBB hex text, which Select reports. */
	@Override
	public final void onColorSelected(int color, boolean fromUser) {
		fragment.binding.selectedColor.setImageDrawable(new android.graphics.drawable.ColorDrawable(color));
		fragment.binding.selectedColorHex.setText(String.format("%08X", color));
	}
}
