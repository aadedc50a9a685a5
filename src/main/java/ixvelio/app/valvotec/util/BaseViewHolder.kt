package ixvelio.app.valvotec.util

import android.view.View
import com.airbnb.epoxy.c0_2

/**
 * An Epoxy holder whose views are looked up lazily by id (Epoxy's KotlinEpoxyHolder): bindView
 * keeps the item view, and each bindView(id) delegate finds its view in it on first read.
 */
abstract class BaseViewHolder : c0_2() {
    /**
     * Set only through a(). Reading it before the holder is bound throws.
     */
    lateinit var itemView: View
        private set

    /**
     * Keeps the item view that every bindView delegate searches.
     */
    override fun a(itemView: View) {
        this.itemView = itemView
    }

    /** The view with this id in the item view, found on first read. */
    protected fun bindView(id: Int): LazyValueDelegate = LazyValueDelegate(this, id)
}
