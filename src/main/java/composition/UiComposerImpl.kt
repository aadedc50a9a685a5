package composition

/** A composer that can skip a group whose inputs did not change. */
interface UiComposerImpl : UiComposer {
    /** True while recomposing a group whose inputs are unchanged, so its content may be skipped. */
    fun isSkipping(): Boolean

    /** Skips the rest of the current group, keeping what it composed last time. */
    fun skipToGroupEnd()
}
