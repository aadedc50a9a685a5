package unit

/** An x and y in pixels packed into one Long: x in the high 32 bits, y in the low. */
class PackedOffset(val packedValue: Long)
