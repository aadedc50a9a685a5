package datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A data store kept in one file (DataStore's SingleProcessDataStore): at most one open store per
 * file path, listed in ACTIVE_FILES under LOCK.
 */
public final class FileDataStore {
    public static final Object LOCK = new Object();
    public static final Set<String> ACTIVE_FILES = new LinkedHashSet<>();

    /** The store's current state. */
    public final State state = new State();
    private final File file;

    public FileDataStore(File file) {
        this.file = file;
        // The check and the registration happen under LOCK in one step, so two stores racing for
        // one path cannot both succeed.
        synchronized (LOCK) {
            // add returns false when this absolute path is already listed, and a second store for
            // that file then throws.
            if (!ACTIVE_FILES.add(file.getAbsolutePath())) {
                throw new IllegalStateException("There are multiple DataStores active for the same file: " + file);
            }
        }
    }

    public File getFile() {
        return file;
    }

    /** Holds the current state; update replaces it. */
    public static final class State {
        private final AtomicReference<Object> value = new AtomicReference<>();

        public void update(Object newState) {
            value.set(newState);
        }

        public Object getValue() {
            return value.get();
        }
    }
}
