package ixvelio.app.valvotec.screen.removebg.crop;

import com.airbnb.epoxy.y_2;

/**
 * The crop screen's list of crop ratios (an Epoxy controller). The crop screen is not built, so
 * nothing hands this controller ratios and it builds no models.
 */
public final class RatioEpoxyController extends y_2 {

    @Override
    protected void buildModels() {
    }

    /** A click on a ratio; with no ratio models built, no click reaches here. */
    public static void onRatioClick(RatioEpoxyController controller, RatioItem ratio, android.view.View view) {
    }
}
