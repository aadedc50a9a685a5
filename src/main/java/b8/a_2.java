package b8;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Looks up the address of an NTP host.
 */
public final class a_2 {
    public InetAddress resolve(String host) throws UnknownHostException {
        // Throws UnknownHostException when the name can't be resolved; callers must handle it.
        return InetAddress.getByName(host);
    }
}
