package app.udpvoip.vpn;

import android.app.AlertDialog;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.core.PrefsStore;
import master.ds.app.activities.OpenVPNClient;

import static app.udpvoip.vpn.TestApp.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServersTest {

    private static final String THREE_SERVERS = TestApp.config("",
            server("Low", 1, "127.0.0.3:7300", "UDP"),
            server("High", 3, "127.0.0.1:7300", "UDP"),
            server("Mid", 2, "127.0.0.2:1194", "OpenVPN"));

    private static String label(OpenVPNClient client, int position) {
        return ((TextView) client.serverAdapter.getView(position, null, client.serverSpinner)
                .findViewById(R.id.type)).getText().toString();
    }

    @Test
    public void importedConfigListsServersByPriorityAndTheChoiceIsStored() throws Exception {
        OpenVPNClient client = TestApp.start();
        TestApp.importConfig(client, THREE_SERVERS);

        assertEquals(3, client.serverSpinner.getCount());
        assertEquals("High", client.serverList.get(0)[0]);
        assertEquals("Mid", client.serverList.get(1)[0]);
        assertEquals("Low", client.serverList.get(2)[0]);
        assertEquals("Random ", label(client, 0));
        assertEquals("VIP", label(client, 2));

        client.serverSpinner.setSelection(2);
        TestApp.idle();
        JSONObject settings = new JSONObject(new PrefsStore(client).readText());
        assertEquals("127.0.0.3:7300", settings.getString("server"));
        assertTrue(new PrefsStore(client).isUdp());

        client.serverSpinner.setSelection(1);
        TestApp.idle();
        assertEquals("127.0.0.2:1194", new JSONObject(new PrefsStore(client).readText()).getString("server"));
        assertEquals(false, new PrefsStore(client).isUdp());
        assertTrue(client.extraSettingsView.isShown());

        assertEquals(1, TestApp.start().serverSpinner.getSelectedItemPosition());
    }

    @Test
    public void onlineUpdateReplacesTheServerList() throws Exception {
        OpenVPNClient client = TestApp.start();
        TestApp.importConfig(client, THREE_SERVERS);
        byte[] archive = Files.readAllBytes(TestApp.archive(File.createTempFile("update", ".zip"),
                TestApp.config("", server("Fresh", 1, "127.0.0.1:7300", "UDP"))).toPath());
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        http.createContext("/classes.dex", exchange -> {
            exchange.sendResponseHeaders(200, archive.length);
            exchange.getResponseBody().write(archive);
            exchange.close();
        });
        http.start();
        try {
            TestApp.nav(client, R.id.nav_update);
            TestApp.click(AlertDialog.BUTTON_POSITIVE);
            TestApp.await(() -> client.serverSpinner.getCount() == 1);
        } finally {
            http.stop(0);
        }
        assertEquals("Fresh", client.serverList.get(0)[0]);
    }

    @Test
    public void failedDownloadShowsAttentionWhoseOkEndsTheApp() throws Exception {
        OpenVPNClient client = TestApp.start();
        TestApp.nav(client, R.id.nav_update);
        AlertDialog updateDialog = TestApp.dialog();
        TestApp.click(AlertDialog.BUTTON_POSITIVE);
        TestApp.await(() -> TestApp.dialog() != updateDialog);

        assertEquals("Attention", shadowOf(TestApp.dialog()).getTitle().toString());
        assertEquals(0, client.serverSpinner.getCount());
        assertTrue(TestApp.clickEndsApp(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void unreadableArchivesGiveNoConfig() throws Exception {
        OpenVPNClient client = TestApp.start();
        File file = new File(client.getFilesDir(), "classes.dex");

        Files.write(file.toPath(), "not a zip".getBytes());
        assertNull(client.loadConfigObject());

        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("other"));
            zip.write(1);
        }
        assertNull(client.loadConfigObject());

        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("cache"));
            zip.write(THREE_SERVERS.getBytes());
        }
        assertNull(client.loadConfigObject());
        client.reloadServers();
        assertEquals(0, client.serverSpinner.getCount());
    }
}
