package ixvelio.app.valvotec.screen.editor.addtext

import android.view.View
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.valvotec.screen.editor.common.TextItem

/**
 * The short row of text styles, followed by a "see all" tile; the selected style is marked.
 */
class AddTextController : EpoxyController() {
    private var items: List<TextItem> = emptyList()
    private var selectedId: String? = null
    private var callbacks: ((TextItem) -> Unit)? = null
    private var seeAllCallback: (() -> Unit)? = null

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

    fun setSeeAllCallback(callback: () -> Unit) {
        seeAllCallback = callback
        requestModelBuild()
    }

    companion object {
        /** A click on a style: reports the item to the controller's callbacks. */
        @JvmStatic
        fun onTextItemClick(controller: AddTextController, item: TextItem, view: View?) {
            controller.callbacks?.invoke(item)
        }
    }

    override fun buildModels() {
        addTextItemModels(this, items, selectedId, callbacks)
        val seeAll = AddTextShowAllItemViewModel()
        seeAll.id("add_text_see_all")
        seeAll.clickListener = View.OnClickListener { seeAllCallback?.invoke() }
        add(seeAll)
    }
}

/** One style model per item, selected when its id is the selected id; a click reports the item. */
internal fun addTextItemModels(
    controller: EpoxyController,
    items: List<TextItem>,
    selectedId: String?,
    callbacks: ((TextItem) -> Unit)?,
) {
    for (item in items) {
        val model = AddTextItemViewModel()
        model.id(item.id)
        model.setAttributes.set(0)
        model.item = item
        model.itemSelected = item.id == selectedId
        model.clickListener = View.OnClickListener { callbacks?.invoke(item) }
        controller.add(model)
    }
}
