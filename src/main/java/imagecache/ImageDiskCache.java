package imagecache;

import java.io.File;

/**
 * A disk cache of images kept with a journal file; hasJournalErrors is set once writing the journal
 * failed, after which the journal is rebuilt.
 */
public final class ImageDiskCache {
    public final File directory;
    /**
     * False at start; a failed journal write sets it, calling for a rebuild.
     */
    public boolean hasJournalErrors;

    public ImageDiskCache(File directory) {
        this.directory = directory;
    }
}
