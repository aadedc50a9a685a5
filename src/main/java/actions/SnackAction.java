package actions;

import analytics.EventLogger;

/** An event a snack bar reports when it is shown or dismissed a certain way. */
public final class SnackAction {
    public final String event;

    public SnackAction(String event) {
        this.event = event;
    }

    /** Logs the event. */
    public final void perform() {
        // The null leaves the event with no parameters.
        EventLogger.getInstance().logEvent(event, null);
    }
}
