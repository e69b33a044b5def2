/*
 * Formats byte counts for display and looks up zip entries by name.
 */
package helpers;

import java.util.Locale;
import java.util.zip.ZipEntry;

import model.ArchiveModel;

public class ByteFormat {

    public static ZipEntry openEntry(ArchiveModel model, String name) {
        return model.data.getEntry(name);
    }

    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // The whole power of 1024 picks the unit: 1536 gives unit 1 and "1.5 KB", and 5000000
        // gives unit 2 and "4.8 MB".
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }
}
