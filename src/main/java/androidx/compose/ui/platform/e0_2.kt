package androidx.compose.ui.platform

import textinput.InputService
import textinput.ViewInputBridge

/** Shared factories (shrunk into one class). */
class e0_2 private constructor() {
    companion object {
        /** Makes the text input service that talks to the keyboard through the view's input bridge. */
        @JvmField
        var l: (ViewInputBridge) -> InputService = { bridge -> InputService(bridge) }
    }
}
