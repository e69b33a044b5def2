// Stand-in for androidx.appcompat's AlertController (Google's library can't be had here):
// b_2 holds a dialog's parameters under the shrunk names the app uses.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
    }
}
