package app.ui.client;

import android.view.View;
import android.widget.ArrayAdapter;

import master.ds.app.activities.OpenVPNClient;

import common.EncodedStrings;

public class AdapterToggleListener implements View.OnClickListener {
    public final OpenVPNClient client;
    public final ArrayAdapter checkedAdapter;
    public final ArrayAdapter uncheckedAdapter;

    public AdapterToggleListener(OpenVPNClient client, ArrayAdapter checkedAdapter, ArrayAdapter uncheckedAdapter){
        this.client=client;
        this.checkedAdapter=checkedAdapter;
        this.uncheckedAdapter=uncheckedAdapter;
    }

    @Override
    public void onClick(View v) {
        client.setCustomMode(client.customCheckBox.isChecked());
        if (client.customCheckBox.isChecked()) {
            client.optionSpinner.setAdapter(checkedAdapter);
            client.optionSpinner.setSelection(client.prefs.getInt(EncodedStrings.decode("jnUVoF9o4VmNYha9RUzrT6k=\n", "3RB5xTwchD0=\n"), 0));
        } else {
            client.optionSpinner.setAdapter(uncheckedAdapter);
        }
    }
}
