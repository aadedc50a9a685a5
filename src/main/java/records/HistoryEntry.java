package records;

/** One recorded entry of a history. */
public final class HistoryEntry {
    /**
     * Held as given, and may be null.
     */
    public final Object value;

    public HistoryEntry(Object value) {
        this.value = value;
    }
}
