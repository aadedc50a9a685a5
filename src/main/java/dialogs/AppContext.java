package dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/** Dialog helpers of the editor (shrunk into one class). */
public final class AppContext {
    private static final String COLOR_PICKER_REQUEST_KEY = "color_picker";
    private static final String COLOR_PICKER_RESULT_KEY = "bundle_color";

    private AppContext() {
    }

    /**
     * Shows the colour picker; the hex text of the colour picked there (without "#") is handed to
     * onColorPicked while owner is started. Cancelling the picker reports nothing.
     */
    public static void showColorPicker(FragmentManager fragmentManager, LifecycleOwner owner,
                                       Function1<Object, ?> onColorPicked) {
        // The listener is set before the dialog shows, so the result is not missed. It fires only
        // while owner is at least STARTED, and a later call with the same key replaces it.
        fragmentManager.setFragmentResultListener(COLOR_PICKER_REQUEST_KEY, owner,
                (requestKey, result) -> onColorPicked.invoke(result.getString(COLOR_PICKER_RESULT_KEY)));
        // The colour picker dialog reports the picked colour as a fragment result.
        DialogFragment picker = new app.colorpicker.ColorPickerDialogFragment();
        picker.show(fragmentManager, COLOR_PICKER_REQUEST_KEY);
    }
}
