package app.tunnel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

// The tunnel's own addresses and the local port of its DNS relay.
public class TunnelConfig {

    public static class TunnelAddress {
        public final String address;
        public final String network;
        public final String gateway;
        public final int prefixLength;

        public TunnelAddress(String prefix, int prefixLength) {
            this.address = prefix + ".1";
            this.network = prefix + ".0";
            this.gateway = prefix + ".2";
            this.prefixLength = prefixLength;
        }
    }

    public static TunnelAddress create() {
        return new TunnelAddress("172.16.0", 24);
    }

    // the first free local port from start on, of tries ports
    public static int pickPort(int start, int tries) {
        for (int port = start; port < start + tries; port++) {
            try (ServerSocket socket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
                return port;
            } catch (IOException ignored) {
            }
        }
        return start;
    }
}
