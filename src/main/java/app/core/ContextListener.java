package app.core;

import android.content.Context;

// Joins a dialog to the screen that opened it: the context, and who takes the dialog's result.
public class ContextListener {

    public interface Listener {
        void onPayloadGenerated(String payload);
    }

    public final Context context;
    public Listener listener;

    public ContextListener(Context context) {
        this.context = context;
    }
}
