package app.ui.client;

import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import master.ds.app.activities.OpenVPNClient;

import common.EncodedStrings;

public class VpnSwitchClickListener implements View.OnClickListener {

    public final OpenVPNClient client;
    public final Switch toggle;

    public VpnSwitchClickListener(OpenVPNClient client, Switch toggle) {
        this.client = client;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View v) {
        if (!toggle.isChecked()) {
            Toast.makeText(client, EncodedStrings.decode("a7nkLKwHTKdVtOMhukIPt0ih7iD/FhunWr6hK7YQH7Ya\n",
                    "O9WBTd9ibMI=\n"), Toast.LENGTH_SHORT).show();
            return;
        }
        OpenVPNClient.launchConnection(client, false);
    }
}
