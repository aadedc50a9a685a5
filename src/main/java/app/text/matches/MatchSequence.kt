package app.text.matches

/**
 * Kotlin's DelimitedRangesSequence: the ranges of input between the matches that getNextMatch
 * finds from startIndex on, at most limit of them (0: no limit).
 */
class MatchSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    /**
     * Each call returns a new iterator, so the sequence can be iterated more than once.
     */
    override fun iterator(): Iterator<IntRange> = MatchIterator(this)
}
