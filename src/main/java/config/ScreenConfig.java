package config;

import android.os.Bundle;

import analytics.EventLogger;

/**
 * The analytics events of a screen that shows the template feed; each name starts with the
 * screen's prefix (for example HOMEPAGE_CLICK_TEMPLATE).
 */
public interface ScreenConfig {
    String getEventPrefix();

    /**
     * E.g. prefix HOMEPAGE and id "42" give HOMEPAGE_CLICK_MORE with template_category = "42".
     */
    default Event categoryClick(String categoryId) {
        return new Event(getEventPrefix() + "_CLICK_MORE", "template_category", categoryId);
    }

    default Event categoryOpen(String categoryId) {
        return new Event(getEventPrefix() + "_CLICK_SEE_ALL", "template_category", categoryId);
    }

    default Event templateClick(String templateId) {
        return new Event(getEventPrefix() + "_CLICK_TEMPLATE", "template_id", templateId);
    }

    /**
     * No key, so the event carries an empty Bundle.
     */
    default Event proIconClick() {
        return new Event(getEventPrefix() + "_CLICK_PRO_ICON", null, null);
    }

    default Event settingClick() {
        return new Event(getEventPrefix() + "_CLICK_SETTING", null, null);
    }

    /** One analytics event, sent by log. */
    final class Event {
        public final String name;
        public final Bundle params = new Bundle();

        public Event(String name, String key, String value) {
            this.name = name;
            // A null key means no parameter. A non-null key with a null value still puts the key.
            if (key != null) {
                params.putString(key, value);
            }
        }

        public void log() {
            // Origin null and explicitOrigin false: logged as the app's own event.
            EventLogger.getInstance().client.logEvent(null, name, params, false);
        }
    }
}
