package app.ui.client;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.Objects;

import master.ds.app.activities.OpenVPNClient;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener{

    public final OpenVPNClient client;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.client;
        Objects.requireNonNull(activity);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        activity.finish();
    }

    public ExitDialogClickListener(OpenVPNClient client) {
        this.client = client;
    }
}
