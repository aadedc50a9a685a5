package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The measurement client behind FirebaseAnalytics under its shrunk name: b logs an event.
 */
public class e1_2 {
    public final FirebaseAnalytics analytics;

    /**
     * The instance whose logEvent b calls.
     */
    public e1_2(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /** Logs the event with its parameters; origin null means the app itself. */
    public final void b(String origin, String name, Bundle params, boolean explicitOrigin) {
        // Only name and params reach FirebaseAnalytics here.
        analytics.logEvent(name, params);
    }

    /** The same as b, under the name some callers use. */
    public final void logEvent(String origin, String name, Bundle params, boolean explicitOrigin) {
        // Passes all four arguments on unchanged, so both names log identically.
        b(origin, name, params, explicitOrigin);
    }
}
