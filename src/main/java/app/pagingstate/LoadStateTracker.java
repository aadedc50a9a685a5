/*
 * Per-LoadType bookkeeping: parallel arrays indexed by LoadType ordinal hold a count and an
 * optional error for each type, beside a queue of pending entries.
 */
package app.pagingstate;

import androidx.paging.LoadState;
import androidx.paging.LoadType;

public final class LoadStateTracker {

    /**
     * Sized from LoadType.values(), so each slot is addressed by a load type's ordinal.
     */
    public final int[] counts = new int[LoadType.values().length];

    public final LoadState.Error[] holders = new LoadState.Error[LoadType.values().length];

    public final kotlin.collections.ArrayDeque pending = new kotlin.collections.ArrayDeque();

    public LoadStateTracker() {
        // Every load type starts with a count of one.
        java.util.Arrays.fill(counts, 1);
    }
}
