package unit

/** A width and height in pixels packed into one Long: width in the high 32 bits, height in the low. */
class PackedSize(val packedValue: Long)
