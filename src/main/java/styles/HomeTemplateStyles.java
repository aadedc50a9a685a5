package styles;

import config.ScreenConfig;

/** The cutout template screen's settings: its analytics events start with CUTOUT_TEMPLATE. */
public final class HomeTemplateStyles implements ScreenConfig {
    /**
     * One shared instance; it holds no state.
     */
    public static final HomeTemplateStyles INSTANCE = new HomeTemplateStyles();

    private HomeTemplateStyles() {
    }

    @Override
    public String getEventPrefix() {
        // Changing this changes the start of every event name of the screen.
        return "CUTOUT_TEMPLATE";
    }
}
