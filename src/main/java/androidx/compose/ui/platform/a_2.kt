package androidx.compose.ui.platform

import androidx.compose.runtime.Composer

/** Composable content taking no parameters: a(composer, changed) composes it. */
fun interface a_2 {
    /**
     * changed carries Compose's change flags for this call. Pass on what the caller received.
     */
    fun a(composer: Composer, changed: Int)
}
