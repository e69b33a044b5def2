package app.ui.client;

import android.app.ActivityManager;
import android.content.DialogInterface;

import master.ds.app.activities.OpenVPNClient;

import common.EncodedStrings;

public class ClearAppDataListener  implements DialogInterface.OnClickListener {
    public final OpenVPNClient client;

    public ClearAppDataListener(OpenVPNClient client){
        this.client=client;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        try {
            ((ActivityManager) client.getSystemService(EncodedStrings.decode("MwGFxeQWHwU=\n", "UmLxrJJ/a3w=\n"))).clearApplicationUserData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
