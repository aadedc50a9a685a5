package tracking;

import config.ScreenConfig;

/** The template list screen's settings: its analytics events start with TEMPLATE_SELECT. */
public final class TemplateListTracker implements ScreenConfig {
    /**
     * Single shared instance; the private constructor below keeps it the only one.
     */
    public static final TemplateListTracker INSTANCE = new TemplateListTracker();

    private TemplateListTracker() {
    }

    @Override
    public String getEventPrefix() {
        return "TEMPLATE_SELECT";
    }
}
