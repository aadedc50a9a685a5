package datastore;

/** A preferences DataStore declared by name; its file is "datastore/NAME.preferences_pb" in the app's files. */
public final class DataStoreSpec {
    public final String name;

    /**
     * The name alone picks the file, so two specs with one name point at one file.
     */
    public DataStoreSpec(String name) {
        this.name = name;
    }
}
