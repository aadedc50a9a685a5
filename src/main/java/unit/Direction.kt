package unit

/** Layout direction: left to right or right to left. */
enum class Direction { Ltr, Rtl }
