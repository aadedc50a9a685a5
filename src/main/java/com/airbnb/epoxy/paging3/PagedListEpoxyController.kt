package com.airbnb.epoxy.paging3

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * An Epoxy controller for a PagedList (epoxy-paging's, which is not served here; only the member
 * this project's code calls): subclasses build the model of each item, null while it is a
 * placeholder.
 */
abstract class PagedListEpoxyController<T : Any> : EpoxyController() {
    /**
     * The item is null while its position is still a placeholder.
     */
    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>
}
