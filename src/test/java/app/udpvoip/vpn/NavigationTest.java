/*
 * Drives the main screen through its navigation items and dialogs with TestApp's helpers, and
 * starts both VPN services directly. It checks the tweaks toggle, the connect consent, the OpenVPN
 * service's single traffic poller, a failing UDP tunnel and exit.
 */
package app.udpvoip.vpn;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import app.vpn.ConnectionState;
import app.vpn.VpnManager;
import master.ds.app.activities.OpenVPNClient;
import master.ds.app.service.UDPService;
import master.ds.app.service.VPNService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Opens the tweaks dialog from the menu, presses the given button and runs pending main-thread
     * work. The dialog must then be closed.
     */
    private static void chooseTweakOptions(OpenVPNClient client, int button) {
        TestApp.nav(client, R.id.nav_tweaks);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        TestApp.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tweaksShowsOrHidesTheCustomOptions() {
        OpenVPNClient client = TestApp.start();
        // The custom options must start hidden before any choice is made.
        assertEquals(View.GONE, client.hintView.getVisibility());

        chooseTweakOptions(client, R.id.show_tweaks);
        assertEquals(View.VISIBLE, client.hintView.getVisibility());
        chooseTweakOptions(client, R.id.hide_tweaks);
        assertEquals(View.GONE, client.hintView.getVisibility());
    }

    @Test
    public void connectAsksFirstThenStartsTheServiceWithTheUsersConsent() {
        OpenVPNClient client = TestApp.start();
        TestApp.nav(client, R.id.nav_connect);
        AlertDialog ask = TestApp.dialog();
        // Declining must close the dialog without launching anything for a result.
        TestApp.click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        assertNull(shadowOf(client).getNextStartedActivityForResult());

        // no server to choose, so no UDP setting: the OpenVPN service
        Intent started = TestApp.connect(client);
        assertEquals(VPNService.class.getName(), started.getComponent().getClassName());
    }

    // the services' notification manager is named by a hidden string here: they get the real one
    private static <T extends Service> ServiceController<T> created(Class<T> service, Intent intent) throws Exception {
        // create() runs onCreate only, so each test sends its own start commands. The field must
        // be public, because getField finds only public fields.
        ServiceController<T> controller = Robolectric.buildService(service, intent).create();
        service.getField("notificationManager").set(controller.get(), controller.get().getSystemService(NotificationManager.class));
        return controller;
    }

    @Test
    public void theOpenVpnServiceKeepsOneTrafficPollerAndEndsItOnStop() throws Exception {
        ServiceController<VPNService> controller = created(VPNService.class, TestApp.connect(TestApp.start()));
        controller.startCommand(0, 1);
        Thread first = controller.get().pollerThread;
        // A second start command must replace the poller: the first thread has to end within the
        // two-second join.
        controller.startCommand(0, 2);
        first.join(2000);
        assertFalse(first.isAlive());

        // Destroying the service must stop whichever poller is current at that point.
        controller.destroy();
        controller.get().pollerThread.join(2000);
        assertFalse(controller.get().pollerThread.isAlive());
    }

    @Test
    public void aUdpTunnelThatCannotBeSetUpLeavesTheStateDisconnected() throws Exception {
        TestApp.start();
        // no server chosen: the tunnel setup fails
        created(UDPService.class, new Intent()).startCommand(0, 1);
        // The test waits until the state leaves the active ones. It then requires DISCONNECTED and
        // not NOT_CONNECTED or AUTH_FAILED, which also count as inactive.
        TestApp.await(() -> !VpnManager.isActive());
        assertEquals(ConnectionState.DISCONNECTED, VpnManager.state);
    }

    @Test
    public void exitEndsTheAppCancelStays() {
        OpenVPNClient client = TestApp.start();
        TestApp.nav(client, R.id.nav_exit);
        AlertDialog ask = TestApp.dialog();
        TestApp.click(AlertDialog.BUTTON_NEGATIVE);
        // Cancel must leave the dialog closed and the activity still running.
        assertFalse(ask.isShowing() || client.isFinishing());

        TestApp.nav(client, R.id.nav_exit);
        // The positive button must end the app and finish the activity.
        assertTrue(TestApp.clickEndsApp(AlertDialog.BUTTON_POSITIVE));
        assertTrue(client.isFinishing());
    }
}
