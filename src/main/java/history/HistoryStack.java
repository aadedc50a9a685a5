/*
 * Keeps history entries in one public deque that callers change directly.
 */
package history;

import java.util.ArrayDeque;

import records.HistoryEntry;

/** Recorded entries, newest first. */
public final class HistoryStack {
    public final ArrayDeque<HistoryEntry> entries = new ArrayDeque<>();
}
