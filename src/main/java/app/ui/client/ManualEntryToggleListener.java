package app.ui.client;

import android.widget.CompoundButton;
import android.widget.EditText;

import master.ds.app.activities.OpenVPNClient;

import common.EncodedStrings;

public class ManualEntryToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final EditText firstInput;
    public final EditText secondInput;
    public ManualEntryToggleListener(OpenVPNClient client, EditText first, EditText second) {

        this.firstInput = first;
        this.secondInput = second;

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        String text = "";
        if (checked) {
            text = EncodedStrings.decode("oyJpNiq5tBGl\n", "+GYMUEvM2GU=\n");
        }
        this.firstInput.setText(text);

        this.firstInput.setEnabled(!checked);
        this.secondInput.setEnabled(!checked);





    }
}
