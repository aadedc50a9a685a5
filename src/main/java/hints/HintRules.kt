package hints

import androidx.paging.LoadType
import paging.ViewportHintValue

/** Which viewport hint wins for a load direction (Paging's rules). */
object HintRules {
    /**
     * True when hint should replace previous for loadType: always over none; an access hint over an
     * initial one (never the reverse); a hint made with other loaded pages; else only one that
     * leaves fewer presented items beyond the anchor in that direction, so more would be loaded.
     */
    @JvmStatic
    fun shouldReplace(hint: ViewportHintValue, previous: ViewportHintValue?, loadType: LoadType): Boolean = when {
        previous == null -> true
        previous.isInitial && !hint.isInitial -> true
        hint.isInitial && !previous.isInitial -> false
        // Different original page offsets mean the loaded pages changed, so the hint replaces
        // whatever the item counts are.
        hint.originalPageOffsetFirst != previous.originalPageOffsetFirst -> true
        hint.originalPageOffsetLast != previous.originalPageOffsetLast -> true
        // Ties keep previous. For APPEND, previous with 5 items after is kept against a hint with
        // 5 and replaced by a hint with 3.
        itemsBeyondAnchor(previous, loadType) <= itemsBeyondAnchor(hint, loadType) -> false
        else -> true
    }

    private fun itemsBeyondAnchor(hint: ViewportHintValue, loadType: LoadType): Int = when (loadType) {
        LoadType.PREPEND -> hint.presentedItemsBefore
        LoadType.APPEND -> hint.presentedItemsAfter
        // Hints are compared only per direction, so callers pass PREPEND or APPEND.
        LoadType.REFRESH -> throw IllegalArgumentException("Cannot get presentedItems for loadType: REFRESH")
    }
}
