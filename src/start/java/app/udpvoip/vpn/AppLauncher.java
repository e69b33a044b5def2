/*
 * setup() takes the main activity through create, start and resume. Idling the main looper for two
 * seconds then runs the posted and delayed work due by then, so the printed texts are settled
 * ones. The decor view is drawn into a bitmap of its own size, and NATIVE graphics mode gives that
 * drawing real pixels.
 */
package app.udpvoip.vpn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import master.ds.app.activities.OpenVPNClient;

import static org.robolectric.Shadows.shadowOf;

// The start under Robolectric, the Android host here: builds the main screen as Android would,
// prints what it shows and saves a picture of it to target/main-screen.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        OpenVPNClient client = Robolectric.buildActivity(OpenVPNClient.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        System.out.println("== " + client.getString(R.string.app_name) + " ==");
        System.out.println("status:   " + client.statusText.getText() + "  " + client.durationText.getText()
                + "  up " + client.txTrafficText.getText() + "  down " + client.rxTrafficText.getText());
        System.out.println("servers:  " + list(client.serverSpinner));
        System.out.println("tweaks:   " + list(client.profileSpinner));
        View screen = client.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist: FileOutputStream does not create it and throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture:  target/main-screen.png");
    }

    /**
     * Joins the spinner's items with commas. An item that is a String[] shows its first element,
     * and an empty spinner gives "(none)".
     */
    private static String list(Spinner spinner) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getItemAtPosition(i);
            text.append(i == 0 ? "" : ", ").append(item instanceof String[] ? ((String[]) item)[0] : item.toString());
        }
        return text.length() == 0 ? "(none)" : text.toString();
    }
}
