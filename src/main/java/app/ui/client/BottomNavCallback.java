package app.ui.client;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import master.ds.app.activities.OpenVPNClient;

public class BottomNavCallback implements BottomNavigationView.b_2 {

    public final OpenVPNClient client;

    public BottomNavCallback(OpenVPNClient client){
        this.client=client;
    }
}
