package ixvelio.app.valvotec.screen.editor.addtext

import android.view.View
import ixvelio.app.valvotec.screen.editor.common.TextItem

/**
 * The short row of text styles, followed by a "see all" tile; the selected style is marked.
 */
class AddTextController : AddTextAllStyleController() {
    private var seeAllCallback: (() -> Unit)? = null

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
        // The styles come first, then the see-all tile, always last.
        super.buildModels()
        val seeAll = AddTextShowAllItemViewModel()
        // A fixed id, kept apart from the style ids so it does not clash with them.
        seeAll.id("add_text_see_all")
        seeAll.clickListener = View.OnClickListener { seeAllCallback?.invoke() }
        add(seeAll)
    }
}
