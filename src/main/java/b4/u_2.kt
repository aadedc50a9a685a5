package b4

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

/**
 * The first step of cachedIn: each page data is shared (multicast) in a child scope of scope, so
 * any number of collectors get the pages loaded once. The tracker is not used.
 */
class u_2(
    private val tracker: Any?,
    private val scope: CoroutineScope,
    unused: Int,
) : suspend (PagingData<Any>) -> u_2.Multicast {

    /** One shared page data and the job its sharing runs in; close ends the sharing. */
    class Multicast(@JvmField val job: Job, @JvmField val data: PagingData<Any>) {
        fun close() {
            job.cancel()
        }
    }

    override suspend fun invoke(pagingData: PagingData<Any>): Multicast {
        // The job is a child of the scope's job: closing one sharing cancels only it, while
        // cancelling the scope ends all of them.
        val job = Job(scope.coroutineContext[Job])
        val shared = flowOf(pagingData).cachedIn(CoroutineScope(scope.coroutineContext + job))
        // first() waits for the shared flow's first page data.
        return Multicast(job, shared.first())
    }
}
