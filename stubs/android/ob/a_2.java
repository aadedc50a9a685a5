// Stand-in for Firebase Analytics under its shrunk name: hands on to analytics.EventLogger.
package ob;

import analytics.EventLogger;

public final class a_2 {
    private a_2() {
    }

    /** Firebase.analytics */
    public static EventLogger a() {
        return EventLogger.getInstance();
    }
}
