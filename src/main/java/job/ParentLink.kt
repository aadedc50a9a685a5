package job

import kotlinx.coroutines.Job

/** A job's attachment to its parent job. */
interface ParentLink {
    /**
     * Null for a job with no parent.
     */
    val parent: Job?
}
