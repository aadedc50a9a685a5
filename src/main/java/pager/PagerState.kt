package pager

/** The state of a paged walkthrough: the page shown, and moving to another page. */
interface PagerState {
    fun currentPage(): Int

    suspend fun animateScrollToPage(page: Int)
}
