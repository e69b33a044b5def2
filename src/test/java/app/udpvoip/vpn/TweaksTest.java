/*
 * Robolectric tests of the client activity's tweak flow. The custom switch decides which list the
 * spinner shows and whether the add button opens the tweak dialog, a connection launch opens that
 * dialog, and the payload generator writes into the input field. Each test starts from
 * startWithConfig, acts on a widget, calls TestApp.idle(), then inspects the newest dialog.
 */
package app.udpvoip.vpn;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import master.ds.app.activities.OpenVPNClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TweaksTest {

    /**
     * Imports a config holding two objects, the pair the spinner count of 2 is checked against
     * once the custom switch is off.
     */
    private static OpenVPNClient startWithConfig() throws Exception {
        OpenVPNClient client = TestApp.start();
        TestApp.importConfig(client, TestApp.config("{\"k\":1},{\"k\":2}"));
        return client;
    }

    @Test
    public void customSwitchChoosesTheListAndUnlocksTheTweakDialog() throws Exception {
        OpenVPNClient client = startWithConfig();
        // Kept so that assertSame below can prove the click opened no new dialog while the custom
        // switch is still off.
        AlertDialog before = TestApp.dialog();
        client.addButton.performClick();
        TestApp.idle();
        assertSame(before, TestApp.dialog());

        client.customSwitch.setChecked(true);
        TestApp.idle();
        // the custom tweaks: none, as their default list is a hidden string here
        assertEquals(0, client.profileSpinner.getCount());
        client.addButton.performClick();
        TestApp.idle();
        // With the switch on, the same click opens a different dialog, one that holds the tweak
        // name field.
        assertNotSame(before, TestApp.dialog());
        assertNotNull(TestApp.dialog().findViewById(R.id.tweak_name));

        client.customSwitch.setChecked(false);
        TestApp.idle();
        assertEquals(2, client.profileSpinner.getCount());
    }

    @Test
    public void editOpensForAConfigTweakWithoutProxy() throws Exception {
        OpenVPNClient client = startWithConfig();
        OpenVPNClient.launchConnection(client, true);
        TestApp.idle();
        assertTrue(TestApp.dialog().isShowing());
        assertNotNull(TestApp.dialog().findViewById(R.id.tweak_name));
    }

    @Test
    public void generatedPayloadLandsInThePayloadField() throws Exception {
        OpenVPNClient client = startWithConfig();
        client.customSwitch.setChecked(true);
        client.addButton.performClick();
        TestApp.idle();
        TestApp.dialog().findViewById(R.id.tweak_generate).performClick();
        TestApp.idle();

        // The generate button opened a second dialog, so the latest shown one is the generator and
        // not the tweak dialog.
        Dialog generator = ShadowDialog.getLatestDialog();
        ((EditText) generator.findViewById(R.id.payload_host)).setText("example.com");
        ((Spinner) generator.findViewById(R.id.payload_method)).setSelection(1);
        generator.findViewById(R.id.payload_generate).performClick();
        TestApp.idle();

        String payload = client.inputField.getText().toString();
        // Index 1 of the method spinner must give CONNECT. [crlf] stays as literal text, only the
        // prefix is checked, and the payload is the failure message.
        assertTrue(payload, payload.startsWith("CONNECT http://example.com/ HTTP/1.1[crlf]Host: example.com[crlf]"));
        assertFalse(generator.isShowing());
    }
}
