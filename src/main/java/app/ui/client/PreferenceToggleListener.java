package app.ui.client;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.core.EncryptedPreferences;

import master.ds.app.activities.OpenVPNClient;

import common.EncodedStrings;

public class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final OpenVPNClient client;

    public PreferenceToggleListener(OpenVPNClient client){
        this.client=client;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = client.prefs.edit();
        String key = EncodedStrings.decode("irjtXJHy2BmO\n", "48uyP+SBrHY=\n");
        EncryptedPreferences.Editor prefsEditor = (EncryptedPreferences.Editor) editor;
        prefsEditor.putBoolean(key, isChecked);
        prefsEditor.commit();
        client.loadProfiles();
        client.profileSpinner.setSelection(client.getSelectedProfileIndex());
        client.updateControls();
    }
}
