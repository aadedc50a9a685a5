package walkthrough

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation

/**
 * The coroutine that moves a walkthrough back one page; on the first page it stays. The
 * continuation argument is unused: the job is started fresh.
 */
class PreviousPageJob(private val pagerState: PagerState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = pagerState.currentPage
        // The page is read once. Page 0 makes no call; otherwise the job suspends until the
        // animation ends or is cancelled.
        if (page > 0) pagerState.animateScrollToPage(page - 1)
    }
}
