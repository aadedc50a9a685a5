package clock;

import time.ClockTime;

/**
 * A clock that tells network time once synced with an NTP host (timeService), and the device's
 * time until then.
 */
public class NetworkClock {
    public final qf.d_2 timeService;
    public final ul.a_2 fallbackClock;

    public NetworkClock(qf.d_2 timeService, ul.a_2 fallbackClock) {
        this.timeService = timeService;
        this.fallbackClock = fallbackClock;
    }

    /** Network time when synced, the device's time otherwise. */
    public long getCurrentTimeMs() {
        ClockTime time = timeService.currentTime();
        // Checked on every call, so network time takes over as soon as syncing succeeds.
        return time != null ? time.timeMillis : fallbackClock.getCurrentTimeMs();
    }
}
