package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.v0_2;

/**
 * Firebase Analytics as the app reaches it (shrunk names): the shared instance, whose measurement
 * client a runs the queued actions.
 */
public final class EventLogger {
    private static EventLogger instance;

    /**
     * All four fields hold the same Client, so whatever is done through one shows through the
     * others.
     */
    public final Client a;
    /** The same measurement client, under the name some callers use. */
    public final e1_2 tracker;
    /** The same measurement client, under another name some callers use. */
    public final e1_2 analytics;
    /** The same measurement client, under the name other callers use. */
    public final e1_2 client;

    private EventLogger(FirebaseAnalytics analytics) {
        this.a = new Client(analytics);
        this.tracker = this.a;
        this.analytics = this.a;
        this.client = this.a;
    }

    /** Firebase.analytics */
    public static synchronized EventLogger firebaseAnalytics() {
        if (instance == null) {
            // The first call fixes the instance for the rest of the process; later calls return it
            // unchanged.
            instance = new EventLogger(FirebaseAnalytics.getInstance(context.AppContext.get()));
        }
        return instance;
    }

    /** Firebase.analytics, under the name some callers use. */
    public static EventLogger getInstance() {
        return firebaseAnalytics();
    }

    /** Firebase.analytics, under the name some callers use. */
    public static EventLogger instance() {
        return firebaseAnalytics();
    }

    /** Firebase.analytics, under the name some callers use. */
    public static EventLogger get() {
        return firebaseAnalytics();
    }

    /** Firebase.analytics, under the name some callers use. */
    public static EventLogger a() {
        return firebaseAnalytics();
    }

    /** FirebaseAnalytics.logEvent: logs the event with its parameters. */
    public final void logEvent(String name, android.os.Bundle params) {
        a.analytics.logEvent(name, params);
    }

    /** The FirebaseAnalytics instance itself. */
    public static FirebaseAnalytics getAnalytics() {
        return firebaseAnalytics().a.analytics;
    }

    /** The measurement client behind FirebaseAnalytics. */
    public static final class Client extends e1_2 {
        Client(FirebaseAnalytics analytics) {
            super(analytics);
        }

        /** Runs a queued action, e.g. setting a user property. */
        public final void c(v0_2 action) {
            // The action runs at once on the caller's thread; nothing is queued here.
            action.run();
        }
    }
}
