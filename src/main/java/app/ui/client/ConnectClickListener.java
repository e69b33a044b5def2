package app.ui.client;

import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import master.ds.app.activities.OpenVPNClient;

import common.EncodedStrings;

public class ConnectClickListener implements View.OnClickListener {

    public final Switch toggle;

    public final OpenVPNClient client;

    public ConnectClickListener(OpenVPNClient client, Switch toggle) {
        this.client = client;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View v) {
        if (!toggle.isChecked()) {
            Toast.makeText(client, EncodedStrings.decode("atlEsE2owwdU1EO9W+2AF0nBTrweuZQHW94Bt1e/kBYb\n",
                    "OrUh0T7N42I=\n"), Toast.LENGTH_SHORT).show();
            return;
        }
        if(client.serverList.size() > 0){
            OpenVPNClient.launchConnection(client,true);
        }
    }
}
