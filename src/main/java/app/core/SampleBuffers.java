/*
 * Holds the upload and download lists in static fields shared by every reader and writer.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The last traffic samples of the running VPN, oldest first.
public class SampleBuffers {

    public static final int SIZE = 60;

    public static boolean initialized = false;
    public static List<Long> uploadSamples = new ArrayList<>();
    public static List<Long> downloadSamples = new ArrayList<>();

    /**
     * Replaces both lists with SIZE zeros each, so readers see a full window before any real
     * sample arrives.
     */
    public static synchronized void fillSamples() {
        uploadSamples = new ArrayList<>(Collections.nCopies(SIZE, 0L));
        downloadSamples = new ArrayList<>(Collections.nCopies(SIZE, 0L));
        initialized = true;
    }
}
