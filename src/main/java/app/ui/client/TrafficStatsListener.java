package app.ui.client;

import android.widget.TextView;

import app.core.TrafficStats;
import helpers.ByteFormat;
import master.ds.app.activities.OpenVPNClient;
import app.vpn.VpnManager;

public class TrafficStatsListener implements VpnManager.TrafficListener {

    public final TrafficStats.SpeedCounter client;
    public final OpenVPNClient client2;

    public TrafficStatsListener(OpenVPNClient client2, TrafficStats.SpeedCounter client) {
        this.client2 = client2;
        this.client = client;
    }

    @Override
    public void onTrafficUpdate(final long txBytes, final long rxBytes, final long txDelta, final long rxDelta) {
        this.client2.handler.post(new Runnable() {
            @Override
            public void run() {
                if (VpnManager.isActive()) {

                    if(client2.prefsStore.isUdp()){

                        TrafficStats.SpeedCounter speedCounter = client;

                        TextView txTrafic = client2.txTrafficText;
                        long txTotal;
                        synchronized (speedCounter) {
                            txTotal = speedCounter.txTotal;
                        }
                        txTrafic.setText(speedCounter.formatBytes(txTotal, false));

                        TextView rxTrafic = client2.rxTrafficText;
                        long rxTotal;
                        synchronized (speedCounter) {
                            rxTotal = speedCounter.rxTotal;
                        }
                        rxTrafic.setText(speedCounter.formatBytes(rxTotal, false));

                    }else{
                        client2.txTrafficText.setText(ByteFormat.formatBytes(txBytes));
                        client2.rxTrafficText.setText(ByteFormat.formatBytes(rxBytes));
                    }


                }
            }
        });
    }
}
