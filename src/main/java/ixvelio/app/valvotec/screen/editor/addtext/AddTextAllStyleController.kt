package ixvelio.app.valvotec.screen.editor.addtext

import android.view.View
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.valvotec.screen.editor.common.TextItem

/** Every text style, as a grid; the selected style is marked. */
open class AddTextAllStyleController : EpoxyController() {
    private var items: List<TextItem> = emptyList()
    private var selectedId: String? = null
    /**
     * Set only through setCallbacks; a click before then does nothing.
     */
    internal var callbacks: ((TextItem) -> Unit)? = null
        private set

    fun setItems(items: List<TextItem>) {
        this.items = items
        // Each setter rebuilds the models so the grid shows the change.
        requestModelBuild()
    }

    fun setSelectedId(id: String?) {
        selectedId = id
        requestModelBuild()
    }

    fun setCallbacks(callbacks: (TextItem) -> Unit) {
        this.callbacks = callbacks
        requestModelBuild()
    }

    companion object {
        /** A click on a style: reports the item to the controller's callbacks. */
        @JvmStatic
        fun onTextItemClick(controller: AddTextAllStyleController, item: TextItem, view: View?) {
            controller.callbacks?.invoke(item)
        }
    }

    /** One style model per item, selected when its id is the selected id; a click reports the item. */
    override fun buildModels() {
        for (item in items) {
            val model = AddTextItemViewModel()
            // The style id is the model id, so two styles with the same id would clash.
            model.id(item.id)
            model.setAttributes.set(0)
            model.item = item
            // A null selected id marks no style, unless a style's id is null too.
            model.itemSelected = item.id == selectedId
            model.clickListener = View.OnClickListener { callbacks?.invoke(item) }
            add(model)
        }
    }
}
