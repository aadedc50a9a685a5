package home;

import android.view.View;

import kotlin.Unit;

import ixvelio.app.valvotec.screen.home.main.HomeTemplateActivity;
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData;

/**
 * The cutout template screen's callbacks (shrunk into one class), told apart by kind: 0 is the
 * back button, which closes the screen; 1 gets each new state (the cutout, null before one is
 * set) and shows that cutout on top of the feed.
 */
public final class TemplateScreenCallback extends th.l_2 implements sh.c_2 {
    public final HomeTemplateActivity activity;
    public final int kind;

    public TemplateScreenCallback(HomeTemplateActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 is handled as the state callback.
        switch (kind) {
            case 0:
                ka.a_2.o((View) obj, "it");
                // This only closes the template screen. The screens below it stay as they were.
                activity.finish();
                return Unit.INSTANCE;
            default: {
                RemovingImageData data = (RemovingImageData) obj;
                // A null state still calls the controller, passing a null cutout URI.
                activity.getHomeRecyclerView().getHomeServiceEpoxyController().setCutoutUri(data != null ? data.cutoutUri : null);
                return Unit.INSTANCE;
            }
        }
    }
}
