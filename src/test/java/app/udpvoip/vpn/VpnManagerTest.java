/*
 * Plain JUnit test, run without Robolectric's runner, of VpnManager's static listener lists. Two
 * state listeners and two traffic listeners are registered, updates are pushed, and the test
 * checks the order of what they hear and the result of isActive().
 */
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
        // One list shared by all four listeners records every callback in arrival order, so the
        // single assertEquals checks both count and order.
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

        VpnManager.updateState("up", "", 0, ConnectionState.CONNECTED);
        assertTrue(VpnManager.isActive());
        // Traffic callbacks get running totals and the change since the last call: 100/10 then
        // 250/30 give +100/10 (from zero) and +150/20.
        VpnManager.updateTraffic(100, 10);
        VpnManager.updateTraffic(250, 30);
        VpnManager.updateState("refused", "", 0, ConnectionState.AUTH_FAILED);
        assertFalse(VpnManager.isActive());

        assertEquals(List.of("up CONNECTED", "up CONNECTED", "100/10 +100/10", "100/10 +100/10",
                "250/30 +150/20", "250/30 +150/20", "refused AUTH_FAILED", "refused AUTH_FAILED"), heard);
        VpnManager.updateState("again", "", 0, ConnectionState.CONNECTING);
        // CONNECTING counts as active like CONNECTED, while AUTH_FAILED and DISCONNECTED do not.
        assertTrue(VpnManager.isActive());
        VpnManager.updateState("down", "", 0, ConnectionState.DISCONNECTED);
        assertFalse(VpnManager.isActive());
    }
}
