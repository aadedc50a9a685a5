package ranges;

import kotlin.ranges.IntRange;

/**
 * Kotlin's IntRange under the name callers use: holds the real range.
 */
public final class IndexRange {
    public final IntRange range;

    public IndexRange(int first, int last) {
        // Both ends are inclusive. A first greater than last gives an empty range.
        this.range = new IntRange(first, last);
    }
}
