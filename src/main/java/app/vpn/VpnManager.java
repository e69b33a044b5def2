/*
 * Keeps the current connection state and the last byte totals in static fields and passes each
 * update on to every registered listener of its kind.
 */
package app.vpn;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The state of the running VPN and the byte counts, handed on to whoever listens.
public class VpnManager {

    public interface StateListener {
        void onMessage(String message);

        void onConnectionStateChanged(String status, String detail, int code,
                                      ConnectionState connectionState, Intent intent);
    }

    public interface TrafficListener {
        void onTrafficUpdate(long inBytes, long outBytes, long inDiff, long outDiff);
    }

    /**
     * Copy-on-write lists let a listener register while an update is running without a
     * ConcurrentModificationException; the running loop keeps its snapshot.
     */
    public static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    public static final List<TrafficListener> trafficListeners = new CopyOnWriteArrayList<>();

    public static ConnectionState state = ConnectionState.DISCONNECTED;
    public static long lastIn, lastOut;

    /**
     * Paused, connecting, waiting, starting and the other in-between states all count as active.
     */
    public static boolean isActive() {
        return state != ConnectionState.DISCONNECTED && state != ConnectionState.NOT_CONNECTED
                && state != ConnectionState.AUTH_FAILED;
    }

    public static void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public static void addTrafficListener(TrafficListener listener) {
        trafficListeners.add(listener);
    }

    public static void updateState(String status, String detail, int code, ConnectionState connectionState) {
        // The state is set before the listeners run, so isActive already reflects it inside their
        // callbacks; they always get a null intent.
        state = connectionState;
        for (StateListener listener : stateListeners) {
            listener.onConnectionStateChanged(status, detail, code, connectionState, null);
        }
    }

    public static void updateTraffic(long in, long out) {
        // Differences are taken against the previous call: totals of 3000 and then 5000 give 2000.
        // The first call reports the whole total as its difference, since the last values start at
        // 0.
        long inDiff = in - lastIn;
        long outDiff = out - lastOut;
        lastIn = in;
        lastOut = out;
        for (TrafficListener listener : trafficListeners) {
            listener.onTrafficUpdate(in, out, inDiff, outDiff);
        }
    }
}
