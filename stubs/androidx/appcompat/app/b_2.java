// Stand-in for androidx.appcompat's AlertDialog under its shrunk name b (Google's library can't
// be had here): a_2 is its builder, field a the parameters, b() builds and shows the dialog.
package androidx.appcompat.app;

import android.content.Context;

public class b_2 extends AlertDialog {

    protected b_2(Context context) {
        super(context);
    }

    public static class a_2 {
        public final Context context;
        public final AlertController.b_2 a = new AlertController.b_2();

        public a_2(Context context) {
            this.context = context;
        }

        public b_2 b() {
            b_2 dialog = new b_2(context);
            dialog.setMessage(a.g);
            dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            dialog.setButton(BUTTON_NEGATIVE, a.j, a.k);
            dialog.show();
            return dialog;
        }
    }
}
