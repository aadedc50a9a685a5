/*
 * Home-row carousel built without attributes; returning a null snap helper factory leaves
 * scrolling without snapping.
 */
package ixvelio.app.valvotec.screen.home.view;

import android.content.Context;

import com.airbnb.epoxy.Carousel;

public final class HomeCarouselView extends Carousel {
    
    public HomeCarouselView(Context context) {
        super(context, null);
    }
    
    @Override
    public Carousel.SnapHelperFactory getSnapHelperFactory() {
        return null;
    }
}
