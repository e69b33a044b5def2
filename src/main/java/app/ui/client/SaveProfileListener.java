package app.ui.client;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import app.core.StringCrypto;

import master.ds.app.activities.OpenVPNClient;

import org.json.JSONObject;

import common.EncodedStrings;

/**
 * Gathers the widget values from the popup dialog, serialises a profile
 * JSONObject and persists it. In edit mode it overwrites the entry at the
 * profile spinner's selected position; otherwise it appends to the profiles
 * array.
 */
public class SaveProfileListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final boolean isEditMode;
    public final OpenVPNClient client;
    public final EditText nameField;
    public final EditText infoField;
    public final EditText sniField;
    public final Spinner tunnelTypeSpinner;
    public final Switch defaultProxySwitch;
    public final EditText proxyHostField;
    public final EditText proxyPortField;

    public SaveProfileListener(OpenVPNClient client,EditText nameField,EditText infoField,
                               EditText sniField,
                               Spinner tunnelTypeSpinner,
                               Switch defaultProxySwitch,
                               EditText proxyHostField,EditText proxyPortField, boolean isEdit, AlertDialog d) {
        this.client = client;
        this.nameField = nameField;
        this.infoField = infoField;
        this.sniField = sniField;
        this.tunnelTypeSpinner = tunnelTypeSpinner;
        this.defaultProxySwitch = defaultProxySwitch;
        this.proxyHostField = proxyHostField;
        this.proxyPortField = proxyPortField;
        this.isEditMode = isEdit;
        this.dialog=d;

    }

    public void onClick(View v) {
        JSONObject profileData = new JSONObject();
        try {
            profileData.put(EncodedStrings.decode("2QF7Vw==\n", "l2AWMvPDFaA=\n"), nameField.getText().toString());
            profileData.put(EncodedStrings.decode("Z2gEgQ==\n", "LgZi7q8iKuM=\n"), infoField.getText().toString());
            profileData.put(EncodedStrings.decode("nAyDQAx/pQ==\n", "zG36LGMewa8=\n"), StringCrypto.encrypt(client.inputField.getText().toString()));
            profileData.put(EncodedStrings.decode("QHWM6kXcYw==\n", "EzvFoiqvF3E=\n"), StringCrypto.encrypt(sniField.getText().toString()));

            if (tunnelTypeSpinner.getSelectedItemPosition() == 0)
                profileData.put(EncodedStrings.decode("glWpfAjPJHqmRQ==\n", "1iDHEm2jcAM=\n"), 0);
            else if (tunnelTypeSpinner.getSelectedItemPosition() == 1)
                profileData.put(EncodedStrings.decode("kyfRIlzthoa3Nw==\n", "x1K/TDmB0v8=\n"), 3);
            else if (tunnelTypeSpinner.getSelectedItemPosition() == 2)
                profileData.put(EncodedStrings.decode("/fZkt951zm7Z5g==\n", "qYMK2bsZmhc=\n"), 2);
            else if (tunnelTypeSpinner.getSelectedItemPosition() == 3)
                profileData.put(EncodedStrings.decode("J3KfCKwYJFIDYg==\n", "cwfxZsl0cCs=\n"), 4);
            else if (tunnelTypeSpinner.getSelectedItemPosition() == 4)
                profileData.put(EncodedStrings.decode("8YKkcZq3/cTVkg==\n", "pffKH//bqb0=\n"), 5);

            JSONObject proxy = new JSONObject();
            if (defaultProxySwitch.isChecked()) {
                proxy.put(EncodedStrings.decode("IXjR57s=\n", "cgmkjt9ppqs=\n"), StringCrypto.encrypt(EncodedStrings.decode("Y/IiIhwd9Ixl\n", "OLZHRH1omPg=\n")));
                proxy.put(EncodedStrings.decode("r5F2Qg==\n", "//4ENhHitbY=\n"), EncodedStrings.decode("lfc=\n", "rcc3ms/dXlQ=\n"));
            } else {
                proxy.put(EncodedStrings.decode("yicLme8=\n", "mVZ+8ItqvyU=\n"), StringCrypto.encrypt(proxyHostField.getText().toString()));
                proxy.put(EncodedStrings.decode("rref/g==\n", "/tjtilj4FPo=\n"), proxyPortField.getText().toString());
            }
            profileData.put(EncodedStrings.decode("FyTLvviFvgEzP8qh8g==\n", "R1akxoHW23U=\n"), proxy);

            if (isEditMode) {
                client.saveConfigArray(client.loadConfigArray().put(client.profileSpinner.getSelectedItemPosition(), profileData));
                client.showMessage(EncodedStrings.decode("U5IY6C0WM/NhkxD3aCFmxHWTAu8uB3/Lb9c=\n", "FvZxnEhyE6c=\n"));
            } else {
                client.saveConfigArray(client.loadConfigArray().put(profileData));
                client.showMessage(EncodedStrings.decode("Zbnp4vbH3w5BvOanwZLoGkGu/uHni+cABQ==\n", "JN2Nh5Lni3k=\n"));
            }
            client.loadProfiles();
            if(!isEditMode)client.profileSpinner.setSelection((client.profileItems.size() - 1));
            client.updateControls();
            this.dialog.dismiss();
        } catch (Exception e) {
            client.showMessage(e.getMessage());
        }
    }
}
