// Stand-in for tun2socks, the native packet forwarder, which is not part of this project:
// a plain thread that reads the tunnel's packets and counts them, until interrupted.
package app.tunnel;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;

import app.listeners.ByteListener;
import master.ds.app.service.UDPService;

public class PacketTunnel extends Thread {

    public final ParcelFileDescriptor tunFd;
    public final int mtu;
    public ByteListener listener;

    public PacketTunnel(UDPService service, ParcelFileDescriptor tunFd, int mtu, String gateway,
                        String netmask, String socksServer, String udpGateway, String dnsGateway,
                        boolean transparentDns) {
        super("PacketTunnel");
        this.tunFd = tunFd;
        this.mtu = mtu;
    }

    @Override
    public void run() {
        byte[] packet = new byte[mtu];
        try (FileInputStream in = new FileInputStream(tunFd.getFileDescriptor())) {
            while (!isInterrupted()) {
                int length = in.read(packet);
                if (length < 0) {
                    break;
                }
                listener.onBytes(length, 0);
            }
        } catch (IOException ignored) {
        }
    }
}
