package app.ui.client;

import java.util.Comparator;

import master.ds.app.activities.OpenVPNClient;

import org.json.JSONException;
import org.json.JSONObject;

import common.EncodedStrings;

public class EntryOrderComparator implements Comparator {

    public EntryOrderComparator(OpenVPNClient client){

    }

    // Compares the integer field as text, in reverse order.
    @Override
    public int compare(Object o1, Object o2) {
        JSONObject entry1 = (JSONObject) o1;
        JSONObject entry2 = (JSONObject) o2;
        int result = 0;
        try {
            result =String.valueOf(entry2.getInt(EncodedStrings.decode("RDXYtxpqUxE=\n", "FEex2GgDJ2g=\n"))).compareTo(String.valueOf(entry1.getInt(EncodedStrings.decode("hxp1jE2DVN0=\n", "12gc4z/qIKQ=\n"))));
        } catch (JSONException e) {

        }
        return result;
    }
}
