package com.airbnb.epoxy.paging3

import androidx.lifecycle.Lifecycle
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import kotlinx.coroutines.Dispatchers

/**
 * An Epoxy controller for paged data (epoxy-paging3's, which is not served here): the submitted
 * paging data is diffed off the main thread, every change rebuilds the models, subclasses build the
 * model of each item (null while it is a placeholder) and may add others around them in addModels,
 * and binding a model tells paging where the list is, so the next pages load.
 */
abstract class PagingDataEpoxyController<T : Any>(
    itemDiffCallback: DiffUtil.ItemCallback<T> = EqualityDiffCallback(),
) : EpoxyController() {
    /**
     * Diffs run on Dispatchers.Default and results are delivered on Main. Any insert, remove, move
     * or change requests a full model rebuild.
     */
    private val differ = AsyncPagingDataDiffer(
        itemDiffCallback,
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = requestModelBuild()
            override fun onRemoved(position: Int, count: Int) = requestModelBuild()
            override fun onMoved(fromPosition: Int, toPosition: Int) = requestModelBuild()
            override fun onChanged(position: Int, count: Int, payload: Any?) = requestModelBuild()
        },
        Dispatchers.Main,
        Dispatchers.Default,
    )

    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    /** Shows the paging data, suspending while it is collected (until newer data is submitted). */
    suspend fun submitData(pagingData: PagingData<T>) {
        // Suspends until newer data is submitted, so launch it in a scope that outlives the
        // screen's interest in the data.
        differ.submitData(pagingData)
    }

    /** Shows the paging data, collected while the lifecycle lasts. */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        differ.submitData(lifecycle, pagingData)
    }

    final override fun buildModels() {
        // Built from a snapshot, in item order, with one model per position including
        // placeholders.
        addModels(differ.snapshot().mapIndexed { index, item -> buildItemModel(index, item) })
    }

    /** Adds the item models; subclasses may add more around them. */
    open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }

    /**
     * Reading an item through the differ is what tells paging where the list is, so the next pages
     * load.
     */
    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?,
    ) {
        val count = differ.itemCount
        // Skipped when the list is empty, since coerceIn(0, -1) would throw. The position counts
        // models added around the items, so it is clamped: with 20 items and one extra model,
        // position 20 reads item 19.
        if (count > 0) {
            differ.getItem(position.coerceIn(0, count - 1))
        }
    }

    /** Items are the same when equal. */
    private class EqualityDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        /**
         * Equality on an unknown T is the intended content check here.
         */
        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
