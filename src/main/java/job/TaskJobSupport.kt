package job

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A job that knows the link to its parent (kotlinx's JobSupport keeps it privately; this names
 * the field and its atomic updater as the flow context check reads them).
 */
abstract class TaskJobSupport : Job {
    @Volatile
    @JvmField
    var parentHandle: Any? = null

    companion object {
        /** Reads and writes parentHandle atomically; it holds the job's ParentLink, or null. */
        @JvmField
        val PARENT_HANDLE: AtomicReferenceFieldUpdater<TaskJobSupport, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(TaskJobSupport::class.java, Any::class.java, "parentHandle")
    }
}
