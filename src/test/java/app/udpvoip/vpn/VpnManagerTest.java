package app.udpvoip.vpn;

import android.content.Intent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.vpn.ConnectionState;
import app.vpn.VpnManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VpnManagerTest {

    @Test
    public void stateAndTrafficReachEveryListener() {
        List<String> heard = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            VpnManager.addStateListener(new VpnManager.StateListener() {
                @Override
                public void onMessage(String message) {
                }

                @Override
                public void onConnectionStateChanged(String status, String detail, int code,
                                                     ConnectionState state, Intent intent) {
                    heard.add(status + " " + state);
                }
            });
            VpnManager.addTrafficListener((in, out, inDiff, outDiff) -> heard.add(in + "/" + out + " +" + inDiff + "/" + outDiff));
        }

        VpnManager.updateState("CONNECTED", "", 0, ConnectionState.CONNECTED);
        assertTrue(VpnManager.isActive());
        VpnManager.updateTraffic(100, 10);
        VpnManager.updateTraffic(250, 30);
        VpnManager.updateState("AUTH_FAILED", "", 0, ConnectionState.AUTH_FAILED);
        assertFalse(VpnManager.isActive());

        assertEquals(List.of("CONNECTED CONNECTED", "CONNECTED CONNECTED", "100/10 +100/10", "100/10 +100/10",
                "250/30 +150/20", "250/30 +150/20", "AUTH_FAILED AUTH_FAILED", "AUTH_FAILED AUTH_FAILED"), heard);
        VpnManager.updateState("CONNECTING", "", 0, ConnectionState.CONNECTING);
        assertTrue(VpnManager.isActive());
        VpnManager.updateState("NOPROCESS", "", 0, ConnectionState.DISCONNECTED);
        assertFalse(VpnManager.isActive());
    }
}
