package ixvelio.app.valvotec.customview;

/**
 * Callbacks of a color list that opens the color picker from its picker item.
 */
public interface ColorPickerCallback extends ColorEpoxyController.Callbacks {
    void onOpenColorPicker();

    /**
     * A click on the list's picker item opens the color picker.
     */
    @Override
    default void onPickerClick() {
        onOpenColorPicker();
    }
}
