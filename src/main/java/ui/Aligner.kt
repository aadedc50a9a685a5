package ui

import unit.Direction

/** Places content of one size in a space of another; sizes and the result offset are packed Longs. */
fun interface Aligner {
    fun align(size: Long, space: Long, layoutDirection: Direction): Long
}
