package app.ui.client;

import android.widget.Toast;

import app.udpvoip.vpn.R;

import app.vpn.ConnectionState;

import java.util.Objects;

import master.ds.app.activities.OpenVPNClient;
import master.ds.app.view.CircleProgressBar;

import common.EncodedStrings;

public class ConnectionStateRunnable implements Runnable {
    public final ConnectionStateListener outer;
    public final ConnectionState state;
    public final String status;

    @Override
    public void run() {

        OpenVPNClient lplp = this.outer.client;
        ConnectionState bbb = this.state;
        String tag = OpenVPNClient.TAG;
        Objects.requireNonNull(lplp);

        if (bbb == ConnectionState.WAITING) {

            lplp.statusText.setText(lplp.getString(R.string.wait));
            lplp.setControlsEnabled(false);
            lplp.progressBar.setProgressWithAnimation(30);

        } else if (bbb == ConnectionState.CONNECTING) {

            lplp.statusText.setText(lplp.getString(R.string.connecting));
            lplp.setControlsEnabled(false);
            lplp.progressBar.setProgressWithAnimation(55);

        } else if (bbb == ConnectionState.CONNECTED) {

            lplp.statusText.setText(lplp.getString(R.string.connected));
            lplp.setControlsEnabled(false);
            lplp.statusText.setTextColor(lplp.getResources().getColor(R.color.master_stop_bg));
            lplp.progressBar.setProgressWithAnimation(100);
            lplp.progressBar.setColor(lplp.getResources().getColor(R.color.master_stop_bg));
            Toast.makeText(lplp, EncodedStrings.decode("ES8vNAquHjY2YBIvDK4PICEmNDYDtJrM9/A=\n",
                    "UkBBWm/NalM=\n"), Toast.LENGTH_SHORT).show();
            lplp.onConnected();

        } else if (bbb == ConnectionState.DISCONNECTED || bbb == ConnectionState.NOT_CONNECTED) {
            lplp.statusText.setText(lplp.getString(R.string.disconnected));
            lplp.setControlsEnabled(true);
            lplp.statusText.setTextColor(lplp.getResources().getColor(R.color.master_start_bg));
            lplp.progressBar.setProgressWithAnimation(0);
            lplp.progressBar.setColor(lplp.getResources().getColor(R.color.master_start_bg));
        }


        if (this.status.equals(EncodedStrings.decode("/pvxXg3yFo3zi+E=\n", "v86lFlK0V8Q=\n"))) {
            Toast.makeText(this.outer.client, EncodedStrings.decode("dh/8wGfklG1+EunOfuOEbA==\n",
                    "P3GKoQuN8E0=\n"), Toast.LENGTH_SHORT).show();

            this.outer.client.handleStatusNotice();
        }


    }

    public ConnectionStateRunnable(ConnectionStateListener listener, ConnectionState connectionState, String status) {

        this.outer = listener;
        this.state = connectionState;
        this.status = status;
    }
}
