package editormenu;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

import ixvelio.app.valvotec.customview.ColorPickerCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The colour list callbacks of a layer menu: a colour picked from the list, or from the colour
 * picker the picker item opens, is handed to the menu's colour listener as a "#AARRGGBB" string.
 */
public final class ColorCallbacks implements ColorPickerCallback {
    public final Function1<Object, ?> listener;
    public final EditorMenuView view;

    @SuppressWarnings("unchecked")
    public ColorCallbacks(Function1<?, ?> listener, EditorMenuView view) {
        this.listener = (Function1<Object, ?>) listener;
        this.view = view;
    }

    @Override
    public void onOpenColorPicker() {
        AppCompatActivity activity = findActivity(view.getContext());
        // With no activity in the context chain, the picker is not opened and nothing is reported.
        if (activity != null) {
            dialogs.AppContext.showColorPicker(activity.getSupportFragmentManager(), activity, hex -> {
                // The picker gives the hex without "#", so it is added to match the list's format.
                listener.invoke("#" + hex);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onColorSelected(String color) {
        listener.invoke(color);
    }

    private static AppCompatActivity findActivity(Context context) {
        // A view may hold a wrapped context, so base contexts are unwrapped until an activity
        // appears.
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
