package qf;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import time.ClockTime;

/**
 * Keeps network time: syncs with the first NTP host that answers, at most once per minWaitMs,
 * and answers from the last sync while it is younger than syncIntervalMs.
 */
public final class d_2 {
    private final a_2 client;
    private final ul.a_2 clock;
    private final b_2 cache;
    private final List ntpHosts;
    private final long minWaitMs;
    private final long syncIntervalMs;
    private final long requestTimeoutMs;
    private final long maxResponseTimeMs;
    private final AtomicBoolean syncing = new AtomicBoolean(false);
    /**
     * -1 means never tried. The value is compared against time since boot.
     */
    private volatile long lastSyncAttempt = -1L;

    public d_2(a_2 client, ul.a_2 clock, b_2 cache, List ntpHosts, long minWaitMs, long syncIntervalMs, long requestTimeoutMs, long maxResponseTimeMs) {
        this.client = client;
        this.clock = clock;
        this.cache = cache;
        this.ntpHosts = ntpHosts;
        this.minWaitMs = minWaitMs;
        this.syncIntervalMs = syncIntervalMs;
        this.requestTimeoutMs = requestTimeoutMs;
        this.maxResponseTimeMs = maxResponseTimeMs;
    }

    /** Network time, or null when there is no sync recent enough; a stale one starts a new sync. */
    public ClockTime currentTime() {
        // Null before the first sync or after a reboot, and no sync is started in that case.
        c_2 response = cache.get();
        if (response == null) {
            return null;
        }
        long age = response.ageMs(clock);
        // A stale answer is still returned, while the refresh runs in the background.
        if (age >= syncIntervalMs) {
            load();
        }
        return new ClockTime(response.currentTimeMs(clock), age);
    }

    /** Syncs now on this thread; false when no host answered. */
    public boolean sync() {
        // Only one sync runs at a time. A concurrent call returns false at once without waiting.
        if (!syncing.compareAndSet(false, true)) {
            return false;
        }
        try {
            long now = clock.getElapsedTimeMs();
            // Within minWaitMs of the last attempt, no host is asked. The result only says whether
            // a stored answer exists.
            if (lastSyncAttempt >= 0 && now - lastSyncAttempt < minWaitMs) {
                return cache.get() != null;
            }
            // Set before asking, so a round where every host fails also counts toward minWaitMs.
            lastSyncAttempt = now;
            for (Object host : ntpHosts) {
                try {
                    long start = clock.getElapsedTimeMs();
                    c_2 response = client.requestTime((String) host, requestTimeoutMs);
                    // A slow answer is dropped and the next host tried, since a long round trip
                    // makes the offset less exact.
                    if (clock.getElapsedTimeMs() - start <= maxResponseTimeMs) {
                        cache.update(response);
                        return true;
                    }
                } catch (Exception e) {
                    // Try the next host.
                }
            }
            return false;
        } finally {
            // Always cleared, even when a request throws.
            syncing.set(false);
        }
    }

    /** Syncs on a background thread. */
    public void load() {
        // A daemon thread, so a pending sync does not keep the JVM alive. If a sync is already
        // running, this one returns at once.
        Thread thread = new Thread(this::sync, "network-clock-sync");
        thread.setDaemon(true);
        thread.start();
    }
}
