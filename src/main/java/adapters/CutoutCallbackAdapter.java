package adapters;

import android.content.Intent;

import kotlin.Unit;

import ixvelio.app.valvotec.screen.home.main.HomeTemplateActivity;
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData;
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundActivity;

/**
 * No-argument callbacks of the cutout template screen (shrunk into one class), told apart by
 * kind. Kind 15 is a click on the cutout card: the cutout opens in the cutout editor, whose saved
 * cutout replaces the shown one.
 */
public final class CutoutCallbackAdapter extends th.l_2 implements sh.a_2 {
    public final HomeTemplateActivity activity;
    public final int kind;

    public CutoutCallbackAdapter(HomeTemplateActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 15 is handled. Any other kind means the adapter was built wrong, and it throws
        // on the first call.
        if (kind != 15) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        RemovingImageData data = (RemovingImageData) ((app.home.click.HomeTemplateViewModel) activity.getViewModel()).mutableState.getValue();
        // If the view model holds no cutout, the click does nothing.
        if (data != null) {
            Intent intent = new Intent(activity, RemoveBackgroundActivity.class);
            intent.putExtra("data", data);
            // The edited cutout comes back through the activity's launcher callback, not here.
            activity.launcher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
