package ixvelio.app.valvotec.screen.editor.addtext

import android.view.View
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.valvotec.screen.editor.common.TextItem

/** Every text style, as a grid; the selected style is marked. */
class AddTextAllStyleController : EpoxyController() {
    private var items: List<TextItem> = emptyList()
    private var selectedId: String? = null
    private var callbacks: ((TextItem) -> Unit)? = null

    fun setItems(items: List<TextItem>) {
        this.items = items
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

    override fun buildModels() {
        addTextItemModels(this, items, selectedId, callbacks)
    }
}
