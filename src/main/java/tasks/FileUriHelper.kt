/*
 * Bridges Play services Tasks to coroutines: await returns at once for a finished task, otherwise
 * it suspends until a completion listener resumes it. result turns a cancelled or failed task into
 * a thrown exception.
 */
package tasks

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits Play services tasks from coroutines.
 */
object FileUriHelper {
    /** Task.await(): the task's result, or its exception thrown; suspends until it completes. */
    @JvmStatic
    suspend fun <T> await(task: Task<T>): T {
        if (task.isComplete) {
            return result(task)
        }
        // The listener's executor runs each callback directly, so the resume happens on whatever
        // thread completes the task.
        return suspendCancellableCoroutine { cont ->
            task.addOnCompleteListener({ it.run() }) { done ->
                try {
                    cont.resume(result(done))
                } catch (e: Exception) {
                    cont.resumeWithException(e)
                }
            }
        }
    }

    private fun <T> result(task: Task<T>): T {
        // Cancellation is checked before the task's exception, so a cancelled task always surfaces
        // as CancellationException.
        if (task.isCanceled) {
            throw java.util.concurrent.CancellationException("Task $task was cancelled normally.")
        }
        val e = task.exception
        if (e != null) {
            throw e
        }
        @Suppress("UNCHECKED_CAST")
        return task.result as T
    }
}
