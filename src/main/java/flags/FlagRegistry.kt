package flags

/** The flags the measurement service defines; reading it makes sure they are registered. */
object FlagRegistry {
    /**
     * Always empty here, so callers get no definitions from this list.
     */
    @JvmField
    val definitions: List<Any> = emptyList()
}
