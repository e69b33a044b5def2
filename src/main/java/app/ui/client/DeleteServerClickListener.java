package app.ui.client;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import master.ds.app.activities.OpenVPNClient;

import org.json.JSONArray;

import common.EncodedStrings;

public class DeleteServerClickListener implements View.OnClickListener {

    public final Switch toggle;

    public final OpenVPNClient client;

    public DeleteServerClickListener(OpenVPNClient client, Switch toggle) {
        this.client = client;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View v) {

        if (!toggle.isChecked()) {
            Toast.makeText(client, EncodedStrings.decode("0uoqhnxafcPs5y2Lah8+0/HyIIovSyrD4+1vgWZNLtKj\n",
                    "goZP5w8/XaY=\n"), Toast.LENGTH_SHORT).show();
            return;
        }

        if(client.serverList.size() > 0){

            AlertDialog.Builder builder = new AlertDialog.Builder(client);
            builder.setMessage(EncodedStrings.decode("xQYnsP0H37v3ATD1pAzFu/0bN7DzCcTvpAAtsOANxv7wEWLk7AHZu/ADJ/HvSQ==\n","hHRCkIRoqps=\n"));
            String yesBtn = EncodedStrings.decode("qviq\n","853ZQL+vDHE=\n");

            DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        int index = client.profileSpinner.getSelectedItemPosition();
                        JSONArray array = client.loadConfigArray();
                        array.remove(index);
                        client.saveConfigArray(array);

                        client.loadProfiles();
                        // select the previous entry
                        client.profileSpinner.setSelection(index - 1);
                        client.applySelectedServer();
                    } catch (Exception ignored) {}
                    client.showMessage((EncodedStrings.decode("ZQ+ZjI4EuvVWD5SC2jLvwkIPhpqcFPbNWEs=\n","IWr16fphmqE=\n")));
                }
            };

            builder.setPositiveButton(yesBtn, confirmListener);
            String noBtn = EncodedStrings.decode("50Q=\n","qSv/k1UzFUo=\n");
            builder.setNegativeButton(noBtn, null);

            builder.show();

        }





    }
}
