package app.ui.client;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import app.core.EncryptedPreferences;

import common.EncodedStrings;

public class HideHintAcceptListener implements View.OnClickListener {
    public final BottomNavCallback host;
    public final Dialog dialog;

    public HideHintAcceptListener(BottomNavCallback host,Dialog dialog){
        this.host=host;
        this.dialog=dialog;
    }


    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = host.client.prefs.edit();
        String key = EncodedStrings.decode("w2rABbZnjfXJbOwCsWU=\n", "qhmfdt4I+qo=\n");
        EncryptedPreferences.Editor prefsEditor = (EncryptedPreferences.Editor) editor;
        prefsEditor.putBoolean(key, false);
        prefsEditor.commit();
        host.client.hintView.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
