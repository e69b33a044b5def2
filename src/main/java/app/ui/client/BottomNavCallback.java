package app.ui.client;

import android.app.Dialog;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.udpvoip.vpn.R;
import app.vpn.VpnManager;

import master.ds.app.activities.OpenVPNClient;

public class BottomNavCallback implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final OpenVPNClient client;

    public BottomNavCallback(OpenVPNClient client){
        this.client=client;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_update) {
            new AlertDialog.Builder(client)
                    .setTitle("Update")
                    .setMessage("Update the servers online, from a file, or clear the app's data.")
                    .setPositiveButton("Online", new DisconnectConfirmListener(this))
                    .setNegativeButton("Offline", new FilePickListener(this))
                    .setNeutralButton("Clear Data", new ClearAppDataListener(client))
                    .show();
        } else if (id == R.id.nav_tweaks) {
            Dialog dialog = new Dialog(client);
            dialog.setContentView(R.layout.dialog_tweaks);
            dialog.findViewById(R.id.show_tweaks).setOnClickListener(new ShowHintAcceptListener(this, dialog));
            dialog.findViewById(R.id.hide_tweaks).setOnClickListener(new HideHintAcceptListener(this, dialog));
            dialog.show();
        } else if (id == R.id.nav_connect) {
            if (VpnManager.isActive()) {
                client.disconnect();
            } else {
                new AlertDialog.Builder(client)
                        .setMessage("Connect to the selected server?")
                        .setPositiveButton("Yes", new ServiceStartListener(this))
                        .setNegativeButton("No", new DismissDialogListener(this))
                        .show();
            }
        } else if (id == R.id.nav_exit) {
            new AlertDialog.Builder(client)
                    .setMessage("Exit the app?")
                    .setPositiveButton("Exit", new ExitAppListener(this))
                    .setNeutralButton("Minimize", new OpenLauncherListener(this))
                    .setNegativeButton("Cancel", new DismissDialogListener(this))
                    .show();
        }
        return true;
    }
}
