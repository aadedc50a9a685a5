package httpcache;

import java.io.File;

/**
 * A disk cache of HTTP responses kept with a journal file; hasJournalErrors is set once writing the journal
 * failed, after which the journal is rebuilt.
 */
public final class HttpDiskCache {
    public final File directory;
    /**
     * False at start; a failed journal write sets it, calling for a rebuild.
     */
    public boolean hasJournalErrors;

    public HttpDiskCache(File directory) {
        this.directory = directory;
    }
}
