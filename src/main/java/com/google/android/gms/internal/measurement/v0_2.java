/*
 * Carries one user-property write as a Runnable: the constructor captures the client, the property
 * name and its value, and run hands the value's string form to the client's FirebaseAnalytics
 * under that name.
 */
package com.google.android.gms.internal.measurement;

import analytics.EventLogger;

/**
 * Firebase Analytics' queued "set user property" action (shrunk name).
 */
public final class v0_2 implements Runnable {
    public final EventLogger.Client client;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean scoped;

    public v0_2(EventLogger.Client client, String origin, String name, Object value, boolean scoped) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.scoped = scoped;
    }

    @Override
    public final void run() {
        // Only a non-null value is turned into a string; a null value is passed on as null, never
        // as the text "null".
        client.analytics.setUserProperty(name, value != null ? value.toString() : null);
    }
}
