/*
 * Shows a dialog with a host field and a method list filled from the payload_methods array.
 * Pressing generate builds the payload text, passes it to contextListener.listener and closes the
 * dialog. Both contextListener and its listener must be set before the button is pressed.
 */
package generator;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import app.core.ContextListener;
import app.udpvoip.vpn.R;

// Builds an HTTP payload from a host and a method and hands it to the listener.
public class PayloadDialog {

    public final Dialog dialog;
    public final EditText hostField;
    public final Spinner methodSpinner;
    public ContextListener contextListener;

    public PayloadDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_payload);
        hostField = dialog.findViewById(R.id.payload_host);
        methodSpinner = dialog.findViewById(R.id.payload_method);
        methodSpinner.setAdapter(ArrayAdapter.createFromResource(context, R.array.payload_methods,
                android.R.layout.simple_spinner_dropdown_item));
        dialog.findViewById(R.id.payload_generate).setOnClickListener(v -> {
            contextListener.listener.onPayloadGenerated(
                    build(methodSpinner.getSelectedItem().toString(), hostField.getText().toString().trim()));
            dialog.dismiss();
        });
    }

    public static String build(String method, String host) {
        return method + " http://" + host + "/ HTTP/1.1[crlf]Host: " + host + "[crlf]Connection: Keep-Alive[crlf][crlf]";
    }
}
