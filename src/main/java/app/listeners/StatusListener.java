package app.listeners;

import master.ds.app.service.UDPService;

// Hands the DNS relay's messages to the UDP service's log.
public class StatusListener {

    public final UDPService service;

    public StatusListener(UDPService service) {
        this.service = service;
    }

    public void onStatus(String message) {
        service.logMessage(message);
    }
}
