package app.core;

import android.content.Context;

import org.json.JSONObject;

import master.ds.app.activities.OpenVPNClient;

// The connection settings the VPN services read: one JSON text in the encrypted preferences.
public class PrefsStore {

    public static final String SETTINGS = "ConnectionSettings";

    public static EncryptedPreferences.Editor editor;

    public final Context context;
    public final EncryptedPreferences prefs;

    public PrefsStore(Context context) {
        this.context = context;
        this.prefs = new EncryptedPreferences(context);
        editor = prefs.edit();
    }

    // the named server is the main screen's selection: the screen writes its settings
    public void setServer(String name) {
        if (context instanceof OpenVPNClient) {
            ((OpenVPNClient) context).applySelectedServer();
        }
    }

    public void writeText(String settings) {
        editor.putString(SETTINGS, settings).apply();
    }

    public String readText() {
        return prefs.getString(SETTINGS, "{}");
    }

    public boolean isUdp() {
        try {
            return new JSONObject(readText()).optBoolean("udp");
        } catch (Exception e) {
            return false;
        }
    }
}
