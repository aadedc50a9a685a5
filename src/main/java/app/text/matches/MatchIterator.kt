/*
 * Lazily yields the ranges of text between successive matches of a MatchSequence, in the way a
 * split does. hasNext and next share a three-state cache, so each range is computed once and
 * repeated hasNext calls do not advance.
 */
package app.text.matches

import kotlin.ranges.IntRange

class MatchIterator(private val input: MatchSequence) : Iterator<IntRange> {
    private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
    private var nextItem: IntRange? = null
    /**
     * The value is clamped to 0..length, so an out-of-range startIndex cannot point outside the
     * text.
     */
    private var nextSearchIndex: Int = input.startIndex.coerceIn(0, input.input.length)
    private var lastStartIndex: Int = nextSearchIndex
    private var currentMatchCount = 0
    private fun computeNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
        } else {
            // Termination conditions
            when {
                (input.limit > 0 && ++currentMatchCount >= input.limit) ||
                        nextSearchIndex > input.input.length -> {
                    // With a positive limit, the limit-th piece is the whole remaining tail. For
                    // example, limit 2 on "a,b,c" split at commas gives "a" and then "b,c".
                    nextItem = lastStartIndex..input.input.lastIndex
                    nextSearchIndex = -1
                }
                else -> {
                    // Search for next match.
                    val match = input.getNextMatch(input.input, nextSearchIndex)
                    if (match == null) {
                        // When there is no further match, the text from lastStartIndex to the end
                        // is the last piece, and it is empty if the text ended with a match.
                        nextItem = lastStartIndex..input.input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = lastStartIndex until index
                        lastStartIndex = index + length
                        // Start search beyond the last character of the match, if empty.
                        nextSearchIndex = lastStartIndex + if (length == 0) 1 else 0
                    }
                }
            }
            nextState = 1
        }
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            computeNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            computeNext()
        if (nextState == 0)
            throw NoSuchElementException()
        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }
}
