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

        OpenVPNClient client = this.outer.client;
        Objects.requireNonNull(client);

        if (state == ConnectionState.WAITING) {

            client.statusText.setText(client.getString(R.string.wait));
            client.setControlsEnabled(false);
            client.progressBar.setProgressWithAnimation(30);

        } else if (state == ConnectionState.CONNECTING) {

            client.statusText.setText(client.getString(R.string.connecting));
            client.setControlsEnabled(false);
            client.progressBar.setProgressWithAnimation(55);

        } else if (state == ConnectionState.CONNECTED) {

            client.statusText.setText(client.getString(R.string.connected));
            client.setControlsEnabled(false);
            client.statusText.setTextColor(client.getResources().getColor(R.color.master_stop_bg));
            client.progressBar.setProgressWithAnimation(100);
            client.progressBar.setColor(client.getResources().getColor(R.color.master_stop_bg));
            Toast.makeText(client, EncodedStrings.decode("ES8vNAquHjY2YBIvDK4PICEmNDYDtJrM9/A=\n",
                    "UkBBWm/NalM=\n"), Toast.LENGTH_SHORT).show();
            client.onConnected();

        } else if (state == ConnectionState.DISCONNECTED || state == ConnectionState.NOT_CONNECTED) {
            client.statusText.setText(client.getString(R.string.disconnected));
            client.setControlsEnabled(true);
            client.statusText.setTextColor(client.getResources().getColor(R.color.master_start_bg));
            client.progressBar.setProgressWithAnimation(0);
            client.progressBar.setColor(client.getResources().getColor(R.color.master_start_bg));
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
