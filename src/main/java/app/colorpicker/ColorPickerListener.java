package app.colorpicker;

/**
 * Keeps its fragment for the color picker view's callback.
 */
public final class ColorPickerListener implements ColorPickerCallback {
	public final ColorPickerDialogFragment fragment;

	public ColorPickerListener(ColorPickerDialogFragment colorPickerDialogFragment) {
		this.fragment = colorPickerDialogFragment;
	}
}
