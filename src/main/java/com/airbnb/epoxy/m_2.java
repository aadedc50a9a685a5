package com.airbnb.epoxy;

import android.content.res.Resources;

/**
 * Carousel.Padding under its shrunk name, as the home carousels use it: 16dp at the sides and 12dp
 * between items (the sizes TemplateGridUtils lays the items out for).
 */
public class m_2 extends Carousel.Padding {
    public m_2() {
        // Padding at the sides first, spacing between items second.
        super(dp(16), dp(12));
    }

    private static int dp(int value) {
        // Uses the system display density and rounds to whole pixels. At density 2.625, 16dp is
        // 42px and 12dp is 31.5, rounded to 32px.
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }
}
