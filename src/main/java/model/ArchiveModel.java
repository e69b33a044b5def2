package model;

import java.util.zip.ZipFile;

public class ArchiveModel {

    public final ZipFile data;

    public ArchiveModel(ZipFile data) {
        this.data = data;
    }
}
