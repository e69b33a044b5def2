package app.udpvoip.vpn;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import master.ds.app.activities.OpenVPNClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static void chooseTweakOptions(OpenVPNClient client, int button) {
        TestApp.nav(client, R.id.nav_tweaks);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        TestApp.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tweaksShowsOrHidesTheCustomOptionsAndTheChoiceIsKept() {
        OpenVPNClient client = TestApp.start();
        assertEquals(View.GONE, client.hintView.getVisibility());

        chooseTweakOptions(client, R.id.show_tweaks);
        assertEquals(View.VISIBLE, client.hintView.getVisibility());
        OpenVPNClient restarted = TestApp.start();
        assertEquals(View.VISIBLE, restarted.hintView.getVisibility());

        chooseTweakOptions(restarted, R.id.hide_tweaks);
        assertEquals(View.GONE, restarted.hintView.getVisibility());
        assertEquals(View.GONE, TestApp.start().hintView.getVisibility());
    }

    @Test
    public void connectAsksFirstAndNoLeavesItDisconnected() {
        OpenVPNClient client = TestApp.start();
        TestApp.nav(client, R.id.nav_connect);
        AlertDialog ask = TestApp.dialog();
        TestApp.click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        assertNull(shadowOf(client).getNextStartedActivityForResult());

        TestApp.nav(client, R.id.nav_connect);
        TestApp.click(AlertDialog.BUTTON_POSITIVE);
        // the system is asked for the user's consent to the VPN first
        assertEquals(OpenVPNClient.REQUEST_VPN_CONSENT, shadowOf(client).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void exitEndsTheAppMinimizeGoesHomeCancelStays() {
        OpenVPNClient client = TestApp.start();
        TestApp.nav(client, R.id.nav_exit);
        TestApp.click(AlertDialog.BUTTON_NEUTRAL);
        Intent home = shadowOf(client).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        TestApp.nav(client, R.id.nav_exit);
        AlertDialog ask = TestApp.dialog();
        TestApp.click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing() || client.isFinishing());

        TestApp.nav(client, R.id.nav_exit);
        assertTrue(TestApp.clickEndsApp(AlertDialog.BUTTON_POSITIVE));
        assertTrue(client.isFinishing());
    }

    @Test
    public void updateCanClearTheAppData() {
        OpenVPNClient client = TestApp.start();
        TestApp.nav(client, R.id.nav_update);
        TestApp.click(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(shadowOf((ActivityManager) client.getSystemService(Context.ACTIVITY_SERVICE))
                .isApplicationUserDataCleared());
    }
}
