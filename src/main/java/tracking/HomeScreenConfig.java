package tracking;

import config.ScreenConfig;

/** The home screen's settings: its analytics events start with HOMEPAGE. */
public final class HomeScreenConfig implements ScreenConfig {
    /**
     * The only instance; the private constructor stops others from being made.
     */
    public static final HomeScreenConfig INSTANCE = new HomeScreenConfig();

    private HomeScreenConfig() {
    }

    @Override
    public String getEventPrefix() {
        return "HOMEPAGE";
    }
}
