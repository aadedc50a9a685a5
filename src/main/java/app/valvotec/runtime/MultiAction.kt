package app.valvotec.runtime

import snapshot.StateObserver

/** No-argument actions, selected by [kind], sharing one class; kind 5 reports a state observer's changes. */
class MultiAction(val captured: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Only kind 5 exists, and captured must then be a StateObserver. Any other kind
            // throws.
            5 -> (captured as StateObserver).sendNotifications()
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
