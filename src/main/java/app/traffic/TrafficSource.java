package app.traffic;

import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.List;

public class TrafficSource {

    // [sent, received] bytes of the device since boot
    public static List<Long> readTotals() {
        ArrayList<Long> totals = new ArrayList<>();
        totals.add(TrafficStats.getTotalTxBytes());
        totals.add(TrafficStats.getTotalRxBytes());
        return totals;
    }
}
