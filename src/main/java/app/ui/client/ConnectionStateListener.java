package app.ui.client;

import android.content.Intent;

import master.ds.app.activities.OpenVPNClient;
import app.vpn.ConnectionState;
import app.vpn.VpnManager;

public class ConnectionStateListener implements VpnManager.StateListener {

    public final OpenVPNClient client;

    public ConnectionStateListener(OpenVPNClient client) {
        this.client = client;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onConnectionStateChanged(String status, String detail, int code,
                                         ConnectionState connectionState, Intent intent) {

        client.handler.post(new ConnectionStateRunnable(this, connectionState, status));

    }
}
