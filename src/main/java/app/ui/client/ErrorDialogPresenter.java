package app.ui.client;

import androidx.appcompat.app.AlertDialog;

import app.core.RemoteConfigTask;

import master.ds.app.activities.OpenVPNClient;

import common.EncodedStrings;

public class ErrorDialogPresenter implements RemoteConfigTask.Listener {
    public final OpenVPNClient client;

    public ErrorDialogPresenter(OpenVPNClient client){
        this.client=client;
    }

    @Override
    public void showAlertDialog(boolean cancelable, String message) {
        if (cancelable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(client);
            builder.setTitle(EncodedStrings.decode("USpGNlTmQnR+\n", "EF4yUzqSKxs=\n"));
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(EncodedStrings.decode("m3M=\n", "1BgmfhVokJ0=\n"), new ExitDialogClickListener(client));
            builder.show();
        }
    }
}
