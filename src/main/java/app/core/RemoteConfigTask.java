/*
 * Fetches the URL named by the config_url string on its own thread and hands the response stream
 * to client.saveConfig while still off the UI thread. Only after the save does it switch to the UI
 * thread to reload the servers and report success. Any failure, a non-200 status included, ends in
 * the listener's cancelable alert on the UI thread.
 */
package app.core;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.udpvoip.vpn.R;
import master.ds.app.activities.OpenVPNClient;

// Downloads the config archive, saves it as the file loadConfigObject reads and reloads the servers.
public class RemoteConfigTask extends Thread {

    public interface Listener {
        void showAlertDialog(boolean cancelable, String message);
    }

    public final OpenVPNClient client;
    public final Listener listener;

    public RemoteConfigTask(OpenVPNClient client, Listener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(client.getString(R.string.config_url)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 is thrown, so it reaches the alert as "HTTP" followed by
            // the code.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                client.saveConfig(in);
            }
            client.runOnUiThread(() -> {
                client.reloadServers();
                client.showMessage("Config updated");
            });
        } catch (Exception e) {
            client.runOnUiThread(() -> listener.showAlertDialog(true, "Update failed: " + e.getMessage()));
        }
    }
}
