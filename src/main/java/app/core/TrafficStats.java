/*
 * Keeps one process-wide SpeedCounter behind a lazily created singleton. Writers add sent and
 * received byte counts, and readers take the running totals and format them.
 */
package app.core;

import helpers.ByteFormat;

// The bytes counted for the UDP connection: the service fills the counter, the screen reads it.
public class TrafficStats {

    public static TrafficStats instance;

    public final SpeedCounter counter = new SpeedCounter();

    /**
     * Synchronized so that two first callers cannot create two separate instances.
     */
    public static synchronized TrafficStats getInstance() {
        if (instance == null) {
            instance = new TrafficStats();
        }
        return instance;
    }

    public static class SpeedCounter {
        public long txTotal;
        public long rxTotal;

        public synchronized void addTxBytes(long bytes) {
            txTotal += bytes;
        }

        public synchronized void addRxBytes(long bytes) {
            rxTotal += bytes;
        }

        /**
         * Appends "/s" when the value is a rate: 1536 with perSecond true gives "1.5 KB/s".
         */
        public String formatBytes(long bytes, boolean perSecond) {
            return ByteFormat.formatBytes(bytes) + (perSecond ? "/s" : "");
        }
    }
}
