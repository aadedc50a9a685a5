package common

/** Throws for states the code treats as impossible. */
object Failures {
    @JvmStatic
    fun raise(value: Any?): Nothing = throw IllegalStateException(value.toString())
}
