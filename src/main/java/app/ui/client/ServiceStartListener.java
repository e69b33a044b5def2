package app.ui.client;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

import master.ds.app.activities.OpenVPNClient;

public class ServiceStartListener implements DialogInterface.OnClickListener {
    public final BottomNavCallback host;

    public ServiceStartListener(BottomNavCallback host){
        this.host=host;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(DialogInterface dialog, int which) { OpenVPNClient.startVpn(host.client); }
}
