package app.udpvoip.vpn;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.core.StringCrypto;
import master.ds.app.activities.OpenVPNClient;

import static app.udpvoip.vpn.TestApp.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TweaksTest {

    private static final String NETWORKS = "{\"Name\":\"Zain 4G\",\"Info\":\"built in\"},{\"Name\":\"Other\",\"Info\":\"built in\"}";

    private static OpenVPNClient startWithConfig() throws Exception {
        OpenVPNClient client = TestApp.start();
        TestApp.importConfig(client, TestApp.config(NETWORKS, server("One", 1, "127.0.0.1:7300", "UDP")));
        return client;
    }

    private static String text(AlertDialog dialog, int id) {
        return ((EditText) dialog.findViewById(id)).getText().toString();
    }

    private static void fillAndSave(String name, String payload, String sni, String squid) {
        AlertDialog dialog = TestApp.dialog();
        ((EditText) dialog.findViewById(R.id.tweak_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.tweak_info)).setText("info");
        ((EditText) dialog.findViewById(R.id.tweak_payload)).setText(payload);
        ((EditText) dialog.findViewById(R.id.tweak_sni)).setText(sni);
        ((Spinner) dialog.findViewById(R.id.tweak_type)).setSelection(3);
        ((EditText) dialog.findViewById(R.id.tweak_squid)).setText(squid);
        ((EditText) dialog.findViewById(R.id.tweak_port)).setText("8080");
        dialog.findViewById(R.id.tweak_save).performClick();
        TestApp.idle();
    }

    private static void assertListed(OpenVPNClient client, String... names) throws Exception {
        JSONArray stored = new JSONArray(new String(java.nio.file.Files.readAllBytes(
                new File(client.getFilesDir(), "custom_data.technore").toPath())));
        assertEquals(names.length, stored.length());
        assertEquals(names.length, client.profileSpinner.getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], stored.getJSONObject(i).getString("Name"));
            assertEquals(names[i], client.profileItems.get(i).getString("Name"));
        }
    }

    @Test
    public void builtInTweaksAreListedWithTheirKeywordIcon() throws Exception {
        OpenVPNClient client = startWithConfig();

        assertEquals(2, client.profileSpinner.getCount());
        int[] icons = {2131231270, 2131231186};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = client.profileAdapter.getView(i, null, client.profileSpinner).findViewById(R.id.network_icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void withCustomTweaksOffAddEditAndDeleteChangeNothing() throws Exception {
        OpenVPNClient client = startWithConfig();
        AlertDialog before = TestApp.dialog();
        for (android.view.View button : new android.view.View[]{client.addButton, client.editButton, client.deleteButton}) {
            button.performClick();
            TestApp.idle();
            assertEquals("Please enable custom tweak first!", ShadowToast.getTextOfLatestToast());
        }
        assertSame(before, TestApp.dialog());
        assertFalse(new File(client.getFilesDir(), "custom_data.technore").exists());
    }

    @Test
    public void addEditAndDeleteKeepTheFileAndTheListInStep() throws Exception {
        OpenVPNClient client = startWithConfig();
        client.customSwitch.setChecked(true);
        TestApp.idle();
        assertEquals("Custom Payload", client.profileItems.get(0).getString("Name"));

        client.addButton.performClick();
        fillAndSave("First", "GET / HTTP/1.1", "sni.one", "proxy.one");
        assertListed(client, "Custom Payload", "First");
        JSONObject first = client.profileItems.get(1);
        assertNotEquals("GET / HTTP/1.1", first.getString("Payload"));
        assertEquals("GET / HTTP/1.1", StringCrypto.decrypt(first.getString("Payload")));
        assertEquals("sni.one", StringCrypto.decrypt(first.getString("SNIHost")));
        assertEquals(4, first.getInt("TunnelType"));

        client.addButton.performClick();
        TestApp.idle();
        ((Switch) TestApp.dialog().findViewById(R.id.tweak_default_proxy)).setChecked(true);
        fillAndSave("Second", "", "", "ignored");
        assertListed(client, "Custom Payload", "First", "Second");
        assertEquals(2, client.profileSpinner.getSelectedItemPosition());
        JSONObject proxy = client.profileItems.get(2).getJSONObject("ProxySettings");
        assertEquals("[Default]", StringCrypto.decrypt(proxy.getString("Squid")));
        assertEquals("80", proxy.getString("Port"));

        client.profileSpinner.setSelection(1);
        TestApp.idle();
        client.editButton.performClick();
        TestApp.idle();
        AlertDialog edit = TestApp.dialog();
        assertEquals("First", text(edit, R.id.tweak_name));
        assertEquals("GET / HTTP/1.1", text(edit, R.id.tweak_payload));
        assertEquals("sni.one", text(edit, R.id.tweak_sni));
        assertEquals("proxy.one", text(edit, R.id.tweak_squid));
        assertEquals(3, ((Spinner) edit.findViewById(R.id.tweak_type)).getSelectedItemPosition());
        fillAndSave("First edited", "GET / HTTP/1.1", "sni.one", "proxy.one");
        assertListed(client, "Custom Payload", "First edited", "Second");

        client.profileSpinner.setSelection(2);
        TestApp.idle();
        client.deleteButton.performClick();
        TestApp.idle();
        TestApp.click(AlertDialog.BUTTON_POSITIVE);
        assertListed(client, "Custom Payload", "First edited");
        assertEquals("Delete Tweak Successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void generatedPayloadLandsInThePayloadField() throws Exception {
        OpenVPNClient client = startWithConfig();
        client.customSwitch.setChecked(true);
        client.addButton.performClick();
        TestApp.idle();
        TestApp.dialog().findViewById(R.id.tweak_generate).performClick();
        TestApp.idle();

        Dialog generator = ShadowDialog.getLatestDialog();
        ((EditText) generator.findViewById(R.id.payload_host)).setText("example.com");
        ((Spinner) generator.findViewById(R.id.payload_method)).setSelection(1);
        generator.findViewById(R.id.payload_generate).performClick();
        TestApp.idle();

        String payload = client.inputField.getText().toString();
        assertTrue(payload, payload.startsWith("CONNECT http://example.com/ HTTP/1.1[crlf]Host: example.com[crlf]"));
        assertFalse(generator.isShowing());
    }
}
