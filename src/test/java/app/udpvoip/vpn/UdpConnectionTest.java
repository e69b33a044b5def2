package app.udpvoip.vpn;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

import master.ds.app.activities.OpenVPNClient;
import master.ds.app.service.UDPService;

import static app.udpvoip.vpn.TestApp.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UdpConnectionTest {

    private static String notificationText(UDPService service) {
        Notification notification = shadowOf(service.notificationManager)
                .getNotification(UDPService.notificationChannelId.hashCode());
        return notification == null ? "" : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void connectShowsStateDurationAndTrafficThenDisconnects() throws Exception {
        OpenVPNClient client = TestApp.start();
        TestApp.importConfig(client, TestApp.config("", server("Udp", 1, "127.0.0.1:7300", "UDP")));
        ShadowTrafficStats.setTotalTxBytes(5000);
        ShadowTrafficStats.setTotalRxBytes(12000);

        Intent started = TestApp.connect(client);
        assertEquals(UDPService.class.getName(), started.getComponent().getClassName());
        ServiceController<UDPService> service = Robolectric.buildService(UDPService.class, started).create();
        service.startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("Connected", client.statusText.getText().toString());
        assertEquals(100f, client.progressBar.getProgress(), 0);
        assertTrue(!client.serverSpinner.isEnabled() && !client.customSwitch.isEnabled());
        TestApp.await(() -> !client.durationText.getText().toString().equals("0:00:00"));
        assertTrue(client.durationText.getText().toString().matches("0:00:0[3-9]"));
        TestApp.await(() -> notificationText(service.get()).startsWith("↑"));
        assertTrue(notificationText(service.get()), notificationText(service.get()).matches("↑ \\d.*B - ↓ \\d.*B"));
        assertNotEquals("0 B", client.txTrafficText.getText().toString());
        assertNotEquals("0 B", client.rxTrafficText.getText().toString());

        TestApp.nav(client, R.id.nav_connect);
        Intent stopped = shadowOf(client).getNextStoppedService();
        assertEquals(UDPService.class.getName(), stopped.getComponent().getClassName());
        service.destroy();
        TestApp.idle();
        assertEquals("Disconnected", client.statusText.getText().toString());
        assertTrue(client.serverSpinner.isEnabled());
    }
}
