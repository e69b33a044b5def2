package app.udpvoip.vpn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import master.ds.app.activities.OpenVPNClient;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startsDisconnectedWithNoServersUntilAConfigArrives() {
        OpenVPNClient client = TestApp.start();

        assertEquals("Disconnected", client.statusText.getText().toString());
        assertEquals(0f, client.progressBar.getProgress(), 0);
        // the built-in config was made with a key this app does not have
        assertEquals(0, client.serverSpinner.getCount());
    }
}
