package ixvelio.app.valvotec.customview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.c_2

abstract class AutoScrollAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = listOf<Any>()

    suspend fun autoScroll(pageIndicator: ViewPager2, delayPeriod: Long) {
        // Also guards the position math: with no items every position would be 0.
        if (itemCount == 0) return
        // Scrolling runs from two rounds into the repeated items up to the end of round 67
        var startingPosition = items.size * 67
        val startPosition = items.size * 2
        pageIndicator.setCurrentItem(startPosition, false)

        // Suspends between steps, so cancelling the calling coroutine is the only way out of the
        // loop below.
        c_2.n(delayPeriod)
        // Run forever
        while (true) {
            pageIndicator.setCurrentItem(
                if ((pageIndicator.currentItem >= startPosition) && (pageIndicator.currentItem < startingPosition - 1)) {
                    pageIndicator.currentItem + 1
                } else {
                    // outside the range or at its end, so scroll right back
                    startPosition
                }, true
            )
            c_2.n(delayPeriod)
        }
    }

    override fun getItemCount(): Int {
        // Repeats the items 69 times to fake an endless pager; holders are expected to map
        // positions back with a modulo of items.size.
        return items.size * 69
    }
}
