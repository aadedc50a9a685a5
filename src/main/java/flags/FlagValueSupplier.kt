package flags

/** Supplies the current value of a flag. */
fun interface FlagValueSupplier {
    /**
     * A single abstract method, so a Kotlin lambda can implement it.
     */
    fun supply(): Any
}
