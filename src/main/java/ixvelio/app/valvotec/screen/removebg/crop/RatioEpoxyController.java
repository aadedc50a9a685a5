package ixvelio.app.valvotec.screen.removebg.crop;

import com.airbnb.epoxy.y_2;

import java.util.List;

import app.snackbar.ClickDispatcher;

/**
 * The crop screen's list of crop ratios (an Epoxy controller): one RatioItemModel a ratio, the
 * selected one marked; a click hands the ratio to the listener.
 */
public final class RatioEpoxyController extends y_2 {
    /**
     * Empty until set, so a build adds no rows.
     */
    public List<RatioItem> ratios = java.util.Collections.emptyList();
    public RatioItem selected;
    public kotlin.jvm.functions.Function1<RatioItem, kotlin.Unit> onRatioSelected;

    @Override
    protected void buildModels() {
        for (RatioItem ratio : ratios) {
            RatioItemModel model = new RatioItemModel();
            model.m(ratio.toString());
            model.setRatio(ratio);
            // CustomRatio is a data class, so any ratio with the same numbers counts as selected;
            // presets match by identity.
            model.setItemSelected_Boolean(ratio.equals(selected));
            model.setClickListener_OnClickListener(new ClickDispatcher(5, this, ratio));
            model.c(this);
        }
    }

    /** A click on a ratio: it becomes the selected one and goes to the listener. */
    public static void onRatioClick(RatioEpoxyController controller, RatioItem ratio, android.view.View view) {
        // Rebuilt first so the mark moves; with no listener, the choice goes no further.
        controller.selected = ratio;
        controller.requestModelBuild();
        if (controller.onRatioSelected != null) {
            controller.onRatioSelected.invoke(ratio);
        }
    }
}
