package app.udpvoip.vpn;

import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import app.vpn.ConnectionState;
import app.vpn.VpnManager;
import master.ds.app.activities.OpenVPNClient;
import master.ds.app.service.VPNService;

import static app.udpvoip.vpn.TestApp.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenVpnConnectionTest {

    private static ServerSocket listen() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        server.setSoTimeout(5000);
        return server;
    }

    // the app started on an OpenVPN server at the port, connected: the running service
    private static ServiceController<VPNService> connect(OpenVPNClient client, int port) throws Exception {
        TestApp.importConfig(client, TestApp.config("", server("Ovpn", 1, "127.0.0.1:" + port, "OpenVPN")));
        Intent started = TestApp.connect(client);
        assertEquals(VPNService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(VPNService.class, started).create().startCommand(0, 1);
    }

    private static String notificationText(VPNService service) {
        Notification notification = shadowOf(service.notificationManager)
                .getNotification(VPNService.notificationChannelId.hashCode());
        return notification == null ? "" : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static void assertStopped(OpenVPNClient client, ServiceController<VPNService> service) {
        assertEquals(VPNService.class.getName(), shadowOf(client).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        TestApp.idle();
        assertEquals("Disconnected", client.statusText.getText().toString());
    }

    @Test
    public void connectsReportsTrafficAndDisconnects() throws Exception {
        OpenVPNClient client = TestApp.start();
        try (ServerSocket server = listen()) {
            ServiceController<VPNService> service = connect(client, server.getLocalPort());
            Socket peer = server.accept();
            TestApp.await(() -> client.statusText.getText().toString().equals("Connected"));
            assertEquals("Connected", client.statusText.getText().toString());
            assertEquals("Connected", notificationText(service.get()));

            peer.getOutputStream().write(new byte[5]);
            TestApp.await(() -> notificationText(service.get()).startsWith("↑"));
            assertEquals("↑ 0 B - ↓ 5 B", notificationText(service.get()));

            TestApp.nav(client, R.id.nav_connect);
            assertStopped(client, service);
            peer.close();
        }
    }

    @Test
    public void rejectedAccountSaysSoAndDisconnects() throws Exception {
        OpenVPNClient client = TestApp.start();
        try (ServerSocket server = listen()) {
            ServiceController<VPNService> service = connect(client, server.getLocalPort());
            server.accept().getOutputStream().write("AUTH_FAILED\n".getBytes());
            TestApp.await(() -> "Invalid Account!".equals(ShadowToast.getTextOfLatestToast()));

            assertEquals("Invalid Account!", ShadowToast.getTextOfLatestToast());
            assertFalse(VpnManager.isActive());
            assertStopped(client, service);
        }
    }

    @Test
    public void nothingListeningLeavesItDisconnected() throws Exception {
        OpenVPNClient client = TestApp.start();
        int port;
        try (ServerSocket server = listen()) {
            port = server.getLocalPort();
        }
        connect(client, port);
        TestApp.await(() -> VpnManager.state == ConnectionState.NOT_CONNECTED);

        assertEquals("Disconnected", client.statusText.getText().toString());
        assertFalse(VpnManager.isActive());
    }
}
