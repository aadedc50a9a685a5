package snapshot

import java.util.concurrent.atomic.AtomicReference

/**
 * Collects the sets of state objects changed by applied snapshots (Compose's snapshot state
 * observer, shrunk). Notifications queue in pendingChanges (one Set, or a List of Sets); draining
 * moves them to the changes waiting to be reported; the executor runs the report, which hands each
 * set to onChanged.
 */
class StateObserver(
    val onChangedExecutor: (() -> Unit) -> Unit,
    private val onChanged: (Set<*>) -> Unit,
) {
    val pendingChanges = AtomicReference<Any?>(null)
    private val drained = ArrayList<Set<*>>()

    /** Reports every drained set to onChanged, oldest first. */
    fun sendNotifications() {
        // Copies and clears under the lock, then reports outside it, so other threads can drain
        // while onChanged runs.
        val sets = synchronized(drained) { drained.toList().also { drained.clear() } }
        sets.forEach(onChanged)
    }

    companion object {
        /** Moves the queued sets to the ones waiting to be reported; true if there were any. */
        @JvmStatic
        fun drainChanges(observer: StateObserver): Boolean {
            var drainedAny = false
            // Loops until the queue is found empty, so sets queued during the drain are moved as
            // well.
            while (true) {
                // getAndSet takes the whole queue at once, so each concurrent notification is
                // taken exactly once, now or on a later loop.
                val pending = observer.pendingChanges.getAndSet(null) ?: return drainedAny
                synchronized(observer.drained) {
                    when (pending) {
                        is Set<*> -> observer.drained.add(pending)
                        is List<*> -> pending.forEach { observer.drained.add(it as Set<*>) }
                    }
                }
                drainedAny = true
            }
        }
    }
}
