package ixvelio.app.valvotec.util

import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A view of a holder's item view, looked up by id on first read and kept (a holder's
 * `by bind(id)` delegate); reading it before the holder is bound, or with a missing id, throws.
 */
class LazyValueDelegate(
    private val holder: BaseViewHolder,
    private val id: Int,
) : ReadOnlyProperty<Any?, View> {
    /**
     * The first view found is kept and returned on every later read, even if itemView is set
     * again.
     */
    private var view: View? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): View {
        view?.let { return it }
        // A missing id throws, naming both the id and the property.
        val found = holder.itemView.findViewById<View>(id)
            ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        view = found
        return found
    }
}
