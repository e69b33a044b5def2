package app.ui.client;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import master.ds.app.activities.OpenVPNClient;

public class ServerTypeSelectedListener implements AdapterView.OnItemSelectedListener {


    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public ServerTypeSelectedListener(OpenVPNClient client, LinearLayout first, LinearLayout second){
        this.firstLayout = first;
        this.secondLayout = second;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        switch (position){
            case 0:
            case 2:
                firstLayout.setVisibility(View.VISIBLE);
                secondLayout.setVisibility(View.GONE);
                break;
            case 1:
                firstLayout.setVisibility(View.GONE);
                secondLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
                firstLayout.setVisibility(View.VISIBLE);
                secondLayout.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
