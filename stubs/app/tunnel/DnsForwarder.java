// Stand-in for the native DNS forwarder, which is not part of this project:
// a small UDP relay from a local port to the first DNS server.
package app.tunnel;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import app.listeners.StatusListener;
import master.ds.app.service.UDPService;

public class DnsForwarder extends Thread {

    public final String[] dnsServers;
    public final int dnsPort;
    public final String localAddress;
    public final int localPort;
    public StatusListener listener;

    public DnsForwarder(UDPService service, String[] dnsServers, int dnsPort, String localAddress, int localPort) {
        super("DnsForwarder");
        this.dnsServers = dnsServers;
        this.dnsPort = dnsPort;
        this.localAddress = localAddress;
        this.localPort = localPort;
    }

    @Override
    public void run() {
        try (DatagramSocket local = new DatagramSocket(new InetSocketAddress(localAddress, localPort));
             DatagramSocket upstream = new DatagramSocket()) {
            upstream.setSoTimeout(5000);
            InetAddress server = InetAddress.getByName(dnsServers[0]);
            byte[] buffer = new byte[1500];
            while (!isInterrupted()) {
                DatagramPacket query = new DatagramPacket(buffer, buffer.length);
                local.receive(query);
                upstream.send(new DatagramPacket(query.getData(), query.getLength(), server, dnsPort));
                DatagramPacket answer = new DatagramPacket(new byte[1500], 1500);
                upstream.receive(answer);
                local.send(new DatagramPacket(answer.getData(), answer.getLength(), query.getSocketAddress()));
            }
        } catch (Exception e) {
            listener.onStatus("DNS relay stopped: " + e);
        }
    }
}
