package app.ui.client;

import android.content.DialogInterface;
import android.content.Intent;

import common.EncodedStrings;

public class OpenLauncherListener implements DialogInterface.OnClickListener {
    public final BottomNavCallback host;

    public OpenLauncherListener(BottomNavCallback host){
        this.host=host;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(EncodedStrings.decode("LMuzRHZB4o4ky6NTd1yowS7Rvll3BsvhBOs=\n", "TaXXNhkohqA=\n"));
        intent.addCategory(EncodedStrings.decode("BkUukb0wspUORT6GvC342AZfL4S9K6+VL2QHpg==\n", "ZytK49JZ1rs=\n"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.client.startActivity(intent);
    }
}
