package app.ui.client;

import android.content.DialogInterface;

import app.core.RemoteConfigTask;

import common.EncodedStrings;

public class DisconnectConfirmListener implements DialogInterface.OnClickListener {

    public final BottomNavCallback host;

    public DisconnectConfirmListener(BottomNavCallback host){
        this.host=host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.client.disconnect();
        host.client.showMessage(EncodedStrings.decode("LLtADgTWz5RPhlUJDsvEgA==\n", "b9MlbW+/ofM=\n"));
        new RemoteConfigTask(host.client, new ErrorDialogPresenter(host.client)).start();
    }
}
