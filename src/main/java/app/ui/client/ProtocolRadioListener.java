package app.ui.client;

import android.view.View;
import android.widget.RadioGroup;

import app.udpvoip.vpn.R;

import master.ds.app.activities.OpenVPNClient;

import common.EncodedStrings;

public class ProtocolRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final OpenVPNClient client;

    public ProtocolRadioListener(OpenVPNClient client){
        this.client=client;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        View rb = group.findViewById(checkedId);
        int index = group.indexOfChild(rb);
        client.prefsEditor.putInt(EncodedStrings.decode("yRfXEW7Z5R7qIdAOZNn6Hvo=\n", "nnK1YgG6jns=\n"), index).apply();
        if (checkedId == R.id.ssl_websocket_btn) client.websocketSettingsView.setVisibility(View.VISIBLE);
        else client.websocketSettingsView.setVisibility(View.GONE);
    }
}
