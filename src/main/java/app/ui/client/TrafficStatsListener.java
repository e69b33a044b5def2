package app.ui.client;

import android.widget.TextView;

import app.core.TrafficStats;
import helpers.ByteFormat;
import master.ds.app.activities.OpenVPNClient;
import app.vpn.VpnManager;

public class TrafficStatsListener implements VpnManager.TrafficListener {

    public final TrafficStats.SpeedCounter counter;
    public final OpenVPNClient client;

    public TrafficStatsListener(OpenVPNClient client, TrafficStats.SpeedCounter counter) {
        this.client = client;
        this.counter = counter;
    }

    @Override
    public void onTrafficUpdate(final long txBytes, final long rxBytes, final long txDelta, final long rxDelta) {
        this.client.handler.post(new Runnable() {
            @Override
            public void run() {
                if (VpnManager.isActive()) {

                    if(client.prefsStore.isUdp()){

                        TextView txTrafic = client.txTrafficText;
                        long txTotal;
                        synchronized (counter) {
                            txTotal = counter.txTotal;
                        }
                        txTrafic.setText(counter.formatBytes(txTotal, false));

                        TextView rxTrafic = client.rxTrafficText;
                        long rxTotal;
                        synchronized (counter) {
                            rxTotal = counter.rxTotal;
                        }
                        rxTrafic.setText(counter.formatBytes(rxTotal, false));

                    }else{
                        client.txTrafficText.setText(ByteFormat.formatBytes(txBytes));
                        client.rxTrafficText.setText(ByteFormat.formatBytes(rxBytes));
                    }


                }
            }
        });
    }
}
