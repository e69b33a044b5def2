package app.ui.client;

import android.view.View;
import android.widget.AdapterView;

import app.core.PrefsStore;

import master.ds.app.activities.OpenVPNClient;

import common.EncodedStrings;

public class ServerSelectedListener implements AdapterView.OnItemSelectedListener {
    public final OpenVPNClient client;

    public ServerSelectedListener(OpenVPNClient client){
        this.client=client;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            String this_server = client.serverList.get(position)[0];
            PrefsStore.editor.putInt(EncodedStrings.decode("m2ss4QEDFQuNYjv0EBQOB5hhLf4QGAUW\n", "yC5+t0RRSlg=\n"), position).apply();
            client.prefsStore.setServer(this_server);
        } catch (Exception ignored) {
        }

        client.extraSettingsView.setVisibility((position == 1)?View.VISIBLE:View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
