package app.ui.client;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

import master.ds.app.activities.OpenVPNClient;

import common.EncodedStrings;

public class FilePickListener implements DialogInterface.OnClickListener {
    public final BottomNavCallback host;

    public FilePickListener(BottomNavCallback host){
        this.host=host;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(EncodedStrings.decode("6BkMEHlVO+vgGRwHeEhxpOoDAQ14EhiA3SgrLVhoGovd\n", "iXdoYhY8X8U=\n"));
        intent.setType(EncodedStrings.decode("HvOM\n", "NNymkEDFafo=\n"));
        host.client.startActivityForResult(intent, OpenVPNClient.REQUEST_CONFIG_FILE);
    }
}
