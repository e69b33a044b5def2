package app.ui.client;

import android.view.View;

import app.core.ContextListener;
import generator.PayloadDialog;
import master.ds.app.activities.OpenVPNClient;

public class ProfileCreateClickListener implements View.OnClickListener {

    public final OpenVPNClient client;

    public ProfileCreateClickListener(OpenVPNClient client) {
        this.client = client;

    }

    @Override
    public void onClick(View v) {
        ContextListener listener = new ContextListener(client);
                listener.listener = new ContextListener.Listener() {
                    @Override
                    public void onPayloadGenerated(String payload) {
                        client.inputField.setText(payload);
                    }
                };
        PayloadDialog payloadDialog = new PayloadDialog(listener.context);
        payloadDialog.contextListener = listener;
        payloadDialog.dialog.show();


    }

}
