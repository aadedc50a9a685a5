package androidx.compose.ui.platform

import composition.UiComposer

/** Composable content taking no parameters: a(composer, changed) composes it. */
fun interface a_2 {
    fun a(composer: UiComposer, changed: Int)
}
