/*
 * Opens a zip file into an ArchiveModel and streams single entries out of it; readModel must run
 * before extract.
 */
package archive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import exceptions.ArchiveException;
import model.ArchiveModel;

public class ArchiveFile {

    public final File file;
    public ArchiveModel model;

    public ArchiveFile(File file) {
        this.file = file;
    }

    public void readModel() throws IOException {
        model = new ArchiveModel(new ZipFile(file));
    }

    public InputStream extract(ZipEntry entry) throws IOException, ArchiveException {
        // A null entry, which is what ZipFile.getEntry returns for an absent name, becomes a
        // checked ArchiveException naming the file.
        if (entry == null) {
            throw new ArchiveException("entry not found in " + file.getName());
        }
        return model.data.getInputStream(entry);
    }
}
