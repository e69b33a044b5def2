package app.ui.client;

import android.os.SystemClock;

import java.util.TimerTask;

import master.ds.app.activities.OpenVPNClient;
import master.ds.app.service.UDPService;
import master.ds.app.service.VPNService;

import common.EncodedStrings;
import app.vpn.VpnManager;

public class ConnectionTimerTask extends TimerTask {

    public final OpenVPNClient client;

    public ConnectionTimerTask(OpenVPNClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        this.client.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (VpnManager.isActive()) {

                    int connSeconds = 0;

                    if(client.prefsStore.isUdp()){
                        connSeconds = (int) (SystemClock.elapsedRealtime() - UDPService.startTime) / 1000;
                    }else{
                        connSeconds = (int) (SystemClock.elapsedRealtime() - VPNService.startTime) / 1000;
                    }

                    int sec = connSeconds % 60;
                    int min = (connSeconds / 60) % 60;
                    int hrs = connSeconds / 3600;

                    client.durationText.setText(String.format(EncodedStrings.decode("pnZCHi/BKjSmIkpf\n", "gxJ4Ox/zTg4=\n"),
                            hrs,
                            min,
                            sec));



                }
            }
        });
    }





}
