package z7;

import java.net.DatagramSocket;
import java.net.SocketException;

/**
 * Opens the UDP sockets NTP requests go out on.
 */
public final class g_2 {
    public DatagramSocket createSocket() throws SocketException {
        // Bound to a free local port; whoever calls this must close the socket.
        return new DatagramSocket();
    }
}
