package markers

/** Marker values of the persistent collections. */
object Markers {
    /** Stands for "no element" at either end of an ordered set's chain of links. */
    @JvmField
    val END_OF_CHAIN = Any()
}
