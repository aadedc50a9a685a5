package of;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The network clock's defaults: a the NTP hosts, b the timeout of one request, c how long a
 * sync stays good, d the least time between syncs, e the longest answer time still trusted.
 */
public final class b_2 {
    public static final List a = ntpHosts();
    /**
     * b is 6,000 ms, c and d are 60,000 ms each, e is 5,000 ms.
     */
    public static final long b = TimeUnit.SECONDS.toMillis(6);
    public static final long c = TimeUnit.MINUTES.toMillis(1);
    public static final long d = TimeUnit.MINUTES.toMillis(1);
    public static final long e = TimeUnit.SECONDS.toMillis(5);

    private b_2() {
    }

    /** Public NTP hosts, or this machine's stand-in host when the valvotec.server setting names one. */
    private static List ntpHosts() {
        String server = System.getProperty("valvotec.server", "");
        return server.isEmpty()
                ? Arrays.asList("2.us.pool.ntp.org", "1.us.pool.ntp.org", "0.us.pool.ntp.org")
                : Arrays.asList(java.net.URI.create(server).getHost());
    }
}
