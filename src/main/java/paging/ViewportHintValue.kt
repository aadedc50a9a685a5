package paging

/**
 * Where the presenter is reading in loaded data (Paging's ViewportHint): how many presented items
 * lie before and after the position, and the first and last page offsets loaded when it was made.
 * Initial hints come from the first presentation, access hints from reads of an item.
 */
class ViewportHintValue(
    val presentedItemsBefore: Int,
    val presentedItemsAfter: Int,
    val originalPageOffsetFirst: Int,
    val originalPageOffsetLast: Int,
    val isInitial: Boolean,
)
