package app.ui.client;

import android.content.DialogInterface;

public class ExitAppListener implements DialogInterface.OnClickListener {
    public final BottomNavCallback host;

    public ExitAppListener(BottomNavCallback host){
        this.host=host;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.client.finishAndRemoveTask();
        System.exit(0);
    }
}
