package app.listeners;

import master.ds.app.service.UDPService;

// Counts what the packet tunnel moves into the UDP service's traffic counter.
public class ByteListener {

    public final UDPService service;

    public ByteListener(UDPService service) {
        this.service = service;
    }

    public void onBytes(long sent, long received) {
        service.trafficCounter.addTxBytes(sent);
        service.trafficCounter.addRxBytes(received);
    }
}
