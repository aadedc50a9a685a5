/*
 * Sends one SNTP client request and turns the reply into a c_2 holding the device times taken
 * around the exchange and the network time offset. The request carries the device's wall time as
 * its transmit timestamp. The reply is read into the same buffer, and its timestamps are converted
 * from NTP's seconds-and-fraction form to milliseconds since 1970.
 */
package qf;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Asks an NTP server for the time (SNTP, RFC 4330) over UDP port 123.
 */
public final class a_2 {
    private static final int NTP_PORT = 123;
    private static final int PACKET_SIZE = 48;
    /** Seconds from 1900 (NTP's epoch) to 1970. */
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    private final ul.a_2 clock;
    private final b8.a_2 dns;
    private final z7.g_2 sockets;

    public a_2(ul.a_2 clock, b8.a_2 dns, z7.g_2 sockets) {
        this.clock = clock;
        this.dns = dns;
        this.sockets = sockets;
    }

    /** The server's answer, or an IOException when it gives none within timeoutMs. */
    public c_2 requestTime(String host, long timeoutMs) throws IOException {
        InetAddress address = dns.resolve(host);
        byte[] buffer = new byte[PACKET_SIZE];
        // Version 3, mode 3 (client).
        buffer[0] = 0x1B;
        try (DatagramSocket socket = sockets.createSocket()) {
            socket.setSoTimeout((int) timeoutMs);
            long requestTime = clock.getCurrentTimeMs();
            long requestTicks = clock.getElapsedTimeMs();
            // Offset 40 is the transmit timestamp; the server echoes it back at offset 24 as the
            // originate time.
            writeTime(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = clock.getElapsedTimeMs();
            // Built from elapsed ticks rather than a second wall clock read, so a wall clock
            // change during the exchange does not skew it.
            long responseTime = requestTime + (responseTicks - requestTicks);
            long originateTime = readTime(buffer, 24);
            long receiveTime = readTime(buffer, 32);
            long transmitTime = readTime(buffer, 40);
            // Only replies in server (4) or broadcast (5) mode with a nonzero transmit time are
            // accepted.
            if ((buffer[0] & 0x7) != 4 && (buffer[0] & 0x7) != 5 || transmitTime == 0L) {
                throw new IOException("Bad NTP answer from " + host);
            }
            // For example, originate 1000, receive 1600, transmit 1610 and response 1100 give (600
            // + 510) / 2 = 555 ms, so network time is ahead of the device.
            long offset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            return new c_2(responseTime, responseTicks, offset);
        }
    }

    private static long readTime(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // The fraction counts units of 1/2^32 second, so a fraction of 0x80000000 gives 2^31 *
        // 1000 / 2^32 = 500 ms.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L;
    }

    private static long read32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xFFL) << 24) | ((buffer[offset + 1] & 0xFFL) << 16) | ((buffer[offset + 2] & 0xFFL) << 8) | (buffer[offset + 3] & 0xFFL);
    }

    private static void writeTime(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L + OFFSET_1900_TO_1970;
        long fraction = (time % 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }
}
