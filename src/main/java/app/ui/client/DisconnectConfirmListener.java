package app.ui.client;

import android.content.DialogInterface;

import text.EncodedStrings;

public class DisconnectConfirmListener implements DialogInterface.OnClickListener {

    public final BottomNavCallback host;

    public DisconnectConfirmListener(BottomNavCallback host){
        this.host=host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.client.disconnect();
        host.client.showToast(EncodedStrings.decode("LLtADgTWz5RPhlUJDsvEgA==\n", "b9MlbW+/ofM=\n"));
    }
}
