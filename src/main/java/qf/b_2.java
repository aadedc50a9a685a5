package qf;

/**
 * The stored last NTP answer; none after the device rebooted, since the time since boot it was
 * measured with no longer counts on.
 */
public final class b_2 {
    private final com.facebook.z_2 store;
    private final ul.a_2 clock;

    public b_2(com.facebook.z_2 store, ul.a_2 clock) {
        this.store = store;
        this.clock = clock;
    }

    public c_2 get() {
        long currentTime = store.getCurrentTime();
        long elapsedTime = store.getElapsedTime();
        // A zero wall time means nothing is stored. A stored time since boot ahead of the clock
        // means the device rebooted since.
        if (currentTime == 0L || elapsedTime > clock.getElapsedTimeMs()) {
            return null;
        }
        return new c_2(currentTime, elapsedTime, store.getCurrentOffset());
    }

    public void update(c_2 response) {
        store.save(response.deviceCurrentTime, response.deviceElapsedTime, response.offset);
    }

    public void clear() {
        store.clear();
    }
}
